package melvaren;

import android.view.View;

import com.mivavan.videocalling.admanager.promotionad.ui.BannerAds;
import com.mivavan.videocalling.database.table.CustomAdPlacement;

public final class BannerClickListener implements View.OnClickListener {
    public final int type;
    public final CustomAdPlacement placement;

    public BannerClickListener(CustomAdPlacement customAdPlacement1, int i) {
        this.type = i;
        this.placement = customAdPlacement1;
    }

    /**
     * Type 0 goes to the first view handler and any other value to the second. Both receive the
     * same placement.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            BannerAds.onSecondViewClick(this.placement, view);
        } else {
            BannerAds.onFirstViewClick(this.placement, view);
        }
    }
}
