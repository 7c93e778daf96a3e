// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.viewmodel.email;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.util.data.EmailLinkPersistenceManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

public class EmailLinkSignInHandler {
    public static void a(EmailLinkSignInHandler emailLinkSignInHandler, String text, Task task) {
    }

    public static void g(EmailLinkSignInHandler emailLinkSignInHandler,
            EmailLinkPersistenceManager emailLinkPersistenceManager, AuthResult authResult) {
    }

    public static void d(EmailLinkSignInHandler emailLinkSignInHandler, Exception e) {
    }

    public static void e(EmailLinkSignInHandler emailLinkSignInHandler, AuthResult authResult) {
    }

    public static void f(EmailLinkSignInHandler emailLinkSignInHandler,
            EmailLinkPersistenceManager emailLinkPersistenceManager, AuthCredential authCredential, Task task) {
    }

    public static void c(EmailLinkSignInHandler emailLinkSignInHandler,
            EmailLinkPersistenceManager emailLinkPersistenceManager, AuthCredential authCredential, Exception e) {
    }

    public static Object b(EmailLinkSignInHandler emailLinkSignInHandler,
            EmailLinkPersistenceManager emailLinkPersistenceManager, AuthCredential authCredential, IdpResponse idpResponse, Task task) {
        return null;
    }
}
