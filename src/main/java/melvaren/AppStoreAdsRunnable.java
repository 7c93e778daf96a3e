package melvaren;

import com.melvaren.livevideoliviapps.appstoredata.MelvaRenAppStoreAds;
import com.melvaren.livevideoliviapps.appstoredata.MelvaRenAppStoreAds$onCreate$2$1;

/**
 * Runs one of two delayed tasks for the given ads screen.
 */
public final class AppStoreAdsRunnable implements Runnable {
    public final MelvaRenAppStoreAds ads;
    public final int mode;

    public AppStoreAdsRunnable(MelvaRenAppStoreAds ads, int mode) {
        this.mode = mode;
        this.ads = ads;
    }

    @Override
    public final void run() {
        // Mode 0 runs the screen's own task; every other value runs the nested onCreate callback's
        // task.
        switch (this.mode) {
            case 0:
                MelvaRenAppStoreAds.runDelayedTask(this.ads);
                return;
            default:
                MelvaRenAppStoreAds$onCreate$2$1.runDelayedTask(this.ads);
                return;
        }
    }
}
