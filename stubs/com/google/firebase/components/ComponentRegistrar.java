// Stand-in for the Firebase SDK (firebase-components, not served): only the members the glue calls.
package com.google.firebase.components;

public interface ComponentRegistrar {
}
