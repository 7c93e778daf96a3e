// Stand-in for the Firebase SDK (firebase-config, not served): only the members the glue calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    public static void a(BiConsumer biConsumer, String text, ConfigContainer configContainer) {
    }
}
