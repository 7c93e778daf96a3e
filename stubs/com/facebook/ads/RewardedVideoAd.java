// Stand-in for the Facebook Audience Network SDK (not served): only the members the glue calls.
package com.facebook.ads;

public class RewardedVideoAd {
    public interface RewardedVideoAdLoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bidPayload);
    }
}
