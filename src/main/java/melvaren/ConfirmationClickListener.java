/*
 * Click listener bound to a SubmitConfirmationCodeFragment. Type 0 passes the fragment and the
 * clicked view to its static c method, and every other type passes them to d; the choice is fixed
 * at construction.
 */
package melvaren;

import android.view.View;

import com.firebase.ui.auth.ui.phone.SubmitConfirmationCodeFragment;

public final class ConfirmationClickListener implements View.OnClickListener {

    public final int type;
    public final SubmitConfirmationCodeFragment fragment;

    public ConfirmationClickListener(SubmitConfirmationCodeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            SubmitConfirmationCodeFragment.c(fragment, view);
        } else {
            SubmitConfirmationCodeFragment.d(fragment, view);
        }
    }
}
