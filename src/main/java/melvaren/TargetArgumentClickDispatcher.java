package melvaren;

import android.app.Dialog;
import android.view.View;

import com.firebase.ui.auth.ui.email.EmailLinkFragment;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.melvaren.livevideoliviapps.adapter.LiviAllCallHistoryAdapter;
import com.melvaren.livevideoliviapps.ads.LiviAppOpenManager;
import com.melvaren.livevideoliviapps.model.HistoryData;
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;
import com.mivavan.videocalling.admanager.promotionad.callback.InterstitialPromotion;
import com.mivavan.videocalling.admanager.promotionad.ui.AdsInit;

/**
 * One click listener for six targets. Type selects which static handler receives target,
 * argument and the clicked view.
 */
public final class TargetArgumentClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object argument;
    public final Object target;

    /**
     * target and argument must match the casts of the chosen branch. A mismatch throws
     * ClassCastException only on click, not at construction.
     */
    public TargetArgumentClickDispatcher(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EmailLinkFragment.b((EmailLinkFragment) this.target, (String) this.argument, view);
                return;
            case 1:
                WelcomeBackIdpPrompt.c((WelcomeBackIdpPrompt) this.target, (String) this.argument, view);
                return;
            // Type 3 (the privacy screen's terms dialog) does nothing.
            case 3:
                return;
            case 4:
                LiviAllCallHistoryAdapter.onHistoryItemClick((LiviAllCallHistoryAdapter) this.target, (HistoryData) this.argument, view);
                return;
            case 5:
                LiviAppOpenManager.onAppOpenDialogClick((LiviAppOpenManager) this.target, (Dialog) this.argument, view);
                return;
            case 6:
                LiviRandomVideoChatActivity.onChatDialogViewClick((LiviRandomVideoChatActivity) this.target, (Dialog) this.argument, view);
                return;
            // Type 2 and any type outside 0 to 6 land here, and the roles swap: target must be a Dialog and
            // argument an InterstitialPromotion.
            default:
                AdsInit.onPromotionDialogClick((Dialog) this.target, (InterstitialPromotion) this.argument, view);
                return;
        }
    }
}
