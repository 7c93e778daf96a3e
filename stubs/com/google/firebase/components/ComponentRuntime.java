// Stand-in for the Firebase SDK (firebase-components, not served): only the members the glue calls.
package com.google.firebase.components;

public class ComponentRuntime {
    public static Object b(ComponentRegistrar componentRegistrar) {
        return null;
    }

    public static class Builder {
        public static Object a(ComponentRegistrar componentRegistrar) {
            return null;
        }
    }
}
