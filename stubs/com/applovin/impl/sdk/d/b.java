// Stand-in for the AppLovin SDK (not served): only the members the glue calls.
package com.applovin.impl.sdk.d;

public class b {
    public static com.applovin.impl.sdk.d.b a(String text, Long value) {
        return null;
    }
}
