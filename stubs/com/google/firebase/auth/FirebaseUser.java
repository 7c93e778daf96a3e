// Stand-in for the Firebase SDK (firebase-auth, not served): only the members the glue calls.
package com.google.firebase.auth;

public class FirebaseUser {
}
