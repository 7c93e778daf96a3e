// Stand-in for the Firebase SDK (firebase-messaging, not served): only the members the glue calls.
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
    public byte[] toByteArray() {
        return null;
    }
}
