// Stand-in for the Firebase SDK (firebase-components, not served): only the members the glue calls.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
