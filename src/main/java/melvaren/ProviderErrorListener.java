/*
 * Failure listener that passes its social-provider handler and the exception to the handler's
 * static b when type is 0, and to d for any other type.
 */
package melvaren;

import com.firebase.ui.auth.viewmodel.idp.SocialProviderResponseHandler;
import com.google.android.gms.tasks.OnFailureListener;

public final class ProviderErrorListener implements OnFailureListener {
    public final int type;
    public final SocialProviderResponseHandler handler;

    public ProviderErrorListener(SocialProviderResponseHandler socialProviderResponseHandler, int type) {
        this.type = type;
        this.handler = socialProviderResponseHandler;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 0:
                SocialProviderResponseHandler.b(this.handler, exc);
                return;
            // Types 1, 2 and -1 all reach d.
            default:
                SocialProviderResponseHandler.d(this.handler, exc);
                return;
        }
    }
}
