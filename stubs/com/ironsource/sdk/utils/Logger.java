// Stand-in for the ironSource SDK (not served): only the members the glue calls.
package com.ironsource.sdk.utils;

public class Logger {
    public static void i(String tag, String message) {
    }
}
