// Stand-in for the Firebase SDK (firebase-config, not served): only the members the glue calls.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public Object getDefault() {
        return null;
    }
}
