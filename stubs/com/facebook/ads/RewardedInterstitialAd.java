// Stand-in for the Facebook Audience Network SDK (not served): only the members the glue calls.
package com.facebook.ads;

public class RewardedInterstitialAd {
    public interface RewardedInterstitialAdShowConfigBuilder {
        FullScreenAd.ShowAdConfig build_2();
    }
}
