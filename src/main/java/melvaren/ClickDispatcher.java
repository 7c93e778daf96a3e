/*
 * Dispatches a view click to one of three static handlers, passing three captured objects and the
 * clicked view. The class each object must have depends on the type fixed at construction.
 */
package melvaren;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.firebase.ui.auth.viewmodel.ProviderSignInBase;
import com.melvaren.livevideoliviapps.ads.LiviAppOpenManager;
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;
import com.mivavan.videocalling.database.table.CustomPromotionPlacement;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three slots are untyped. Their meaning follows type: picker activity, provider and IdP
     * config for 0; app-open manager, context and promotion placement for 1; radio group, chat
     * activity and dialog otherwise.
     */
    public ClickDispatcher(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are tested explicitly. Any other value goes to the radio dialog handler, so
        // its three casts must match.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                LiviRandomVideoChatActivity.onRadioDialogClick((RadioGroup) this.first, (LiviRandomVideoChatActivity) this.second, (Dialog) this.third, view);
            } else {
                LiviAppOpenManager.onPromotionClick((LiviAppOpenManager) this.first, (Context) this.second, (CustomPromotionPlacement) this.third, view);
            }
        } else {
            AuthMethodPickerActivity.c((AuthMethodPickerActivity) this.first, (ProviderSignInBase) this.second, (AuthUI.IdpConfig) this.third, view);
        }
    }
}
