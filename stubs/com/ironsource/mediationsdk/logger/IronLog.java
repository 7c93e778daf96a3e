// Stand-in for the ironSource SDK (not served): only the members the glue calls.
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public void verbose(String message) {
    }
}
