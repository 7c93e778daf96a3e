// Stand-in for the AppLovin SDK (not served): only the members the glue calls.
package com.applovin.impl.sdk;

public class w {
    public void c(String text, String text2) {
    }

    public void b(String text, String text2) {
    }
}
