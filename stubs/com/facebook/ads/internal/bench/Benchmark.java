// Stand-in for the Facebook Audience Network SDK (not served): only the members the glue calls.
package com.facebook.ads.internal.bench;

public @interface Benchmark {
    int failAtMillis();

    int warnAtMillis();
}
