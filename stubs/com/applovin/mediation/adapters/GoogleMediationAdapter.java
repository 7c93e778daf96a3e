// Stand-in for the AppLovin SDK (not served): only the members the glue calls.
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
    public void log(String message) {
    }
}
