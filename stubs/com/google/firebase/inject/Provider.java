// Stand-in for the Firebase SDK (firebase-components, not served): only the members the glue calls.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
