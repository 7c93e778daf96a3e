/*
 * Routes banner view clicks to one of two static BannerAds handlers, passing the placement
 * captured at construction and the clicked view.
 */
package melvaren;

import android.view.View;

import com.mivavan.videocalling.admanager.promotionad.ui.BannerAds;
import com.mivavan.videocalling.database.table.CustomAdPlacement;

public final class BannerClickListener implements View.OnClickListener {
    public final int type;
    public final CustomAdPlacement placement;

    public BannerClickListener(CustomAdPlacement placement, int type) {
        this.type = type;
        this.placement = placement;
    }

    @Override
    public final void onClick(View view) {
        // Zero selects onFirstViewClick. Every nonzero type, negative ones included, selects
        // onSecondViewClick.
        if (this.type != 0) {
            BannerAds.onSecondViewClick(this.placement, view);
        } else {
            BannerAds.onFirstViewClick(this.placement, view);
        }
    }
}
