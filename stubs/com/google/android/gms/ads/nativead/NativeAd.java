// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): only the members the glue
// calls.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
