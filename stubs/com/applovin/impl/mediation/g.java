// Stand-in for the AppLovin SDK (not served): only the members the glue calls.
package com.applovin.impl.mediation;

public class g {
    public static Object b(com.applovin.impl.mediation.g arg) {
        return null;
    }
}
