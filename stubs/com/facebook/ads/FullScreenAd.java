// Stand-in for the Facebook Audience Network SDK (not served): only the members the glue calls.
package com.facebook.ads;

public interface FullScreenAd {
    interface ShowAdConfig {
    }

    interface ShowConfigBuilder {
    }
}
