// Stand-in for Google Play services (play-services-auth, not served): only the members the glue
// calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
}
