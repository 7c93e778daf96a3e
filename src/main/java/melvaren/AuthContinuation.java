/*
 * Adapts a Play services Task continuation to one of two static AuthUI methods, passing the
 * captured AuthUI and the finished task.
 */
package melvaren;

import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class AuthContinuation implements Continuation {
    public final int type;
    public final AuthUI authUI;

    public AuthContinuation(AuthUI authUI, int type) {
        this.type = type;
        this.authUI = authUI;
    }

    @Override
    public final Object then(Task task) {
        // Type 0 uses f and any other value uses b. The result is returned unchanged as the
        // continuation's value.
        if (this.type != 0) {
            return AuthUI.b(this.authUI, task);
        }
        return AuthUI.f(this.authUI, task);
    }
}
