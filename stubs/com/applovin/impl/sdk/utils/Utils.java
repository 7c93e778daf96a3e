// Stand-in for the AppLovin SDK (not served): only the members the glue calls.
package com.applovin.impl.sdk.utils;

public class Utils {
    public static void logJava8MethodReference() {
    }
}
