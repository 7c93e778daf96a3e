/*
 * Forwards a native-ad load config builder to its build_2 and withBid_2 methods and returns each
 * result unchanged, so callers can reach the builder through two static calls.
 */
package melvaren;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdLoadConfigHelper {
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig buildLoadConfig(NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder) {
        // The builder must be non-null, because the call is made on it directly and a null builder
        // throws NullPointerException.
        return nativeAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder withBid(NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder, String bidPayload) {
        return nativeAdLoadConfigBuilder.withBid_2(bidPayload);
    }
}
