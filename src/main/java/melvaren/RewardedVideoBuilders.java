/*
 * Forwards to a RewardedVideoAdLoadConfigBuilder: one helper builds the load config, and the other
 * passes a bid payload to withBid_2 and returns what it gives back.
 */
package melvaren;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedVideoBuilders {

    /**
     * Both methods carry the same Benchmark limits, warnAtMillis 1 and failAtMillis 5.
     */
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig buildLoadAdConfig(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder) {
        return builder.build_2();
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadConfigBuilder buildLoadConfigWithBid(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder, String bidPayload) {
        return builder.withBid_2(bidPayload);
    }
}
