// Stand-in for the com.afgi.lib ad wrapper SDK (not served): the step its native-ad loader runs
// when an ad arrives. No ad is ever loaded here, so it does nothing.
package com.afgi.lib;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Ref;

public final class NativeKt {
    public static void a(Ref.ObjectRef objectRef, Activity activity, int[] ids, NativeAd nativeAd) {
    }
}
