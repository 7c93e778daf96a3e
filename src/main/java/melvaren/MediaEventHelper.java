/*
 * Static hooks that take a player provider or listener, an int, a nullable id and event data for
 * DRM and load events. resolveMode returns the constant b_3 of d.h.a whatever it is given. Every
 * other method returns at once without reading its arguments, so calling one leaves the listener,
 * provider and data exactly as they were.
 */
package melvaren;

import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class MediaEventHelper {
    /**
     * The provider, looper, dispatcher and format are not read, so calls with different arguments,
     * or with a null dispatcher, all return the same constant.
     */
    public static com.applovin.exoplayer2.d.h.a resolveMode(com.applovin.exoplayer2.d.h provider, Looper looper,
            @Nullable com.applovin.exoplayer2.d.g.a dispatcher, com.applovin.exoplayer2.v format) {
        return com.applovin.exoplayer2.d.h.a.b_3;
    }

    /**
     * Neither the int nor the id is read, so a null id is accepted.
     */
    public static void onMediaStarted(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id) {
    }

    public static void onMediaCompleted(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id, int state) {
    }

    public static void onMediaError(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id, Exception exception) {
    }

    /**
     * Receives only the provider and returns without acting on it.
     */
    public static void onSessionReleased(com.applovin.exoplayer2.d.h provider) {
    }

    /**
     * None of the load callbacks reads its listener, int, id, load data or media data, so null
     * values change nothing.
     */
    public static void onLoadStarted(com.applovin.exoplayer2.h.q listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id,
            com.applovin.exoplayer2.h.j loadData, com.applovin.exoplayer2.h.m mediaData) {
    }

    /**
     * The IOException is neither rethrown nor examined, and the boolean is not read, so the error
     * stops here.
     */
    public static void onLoadError(com.applovin.exoplayer2.h.q listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id,
            com.applovin.exoplayer2.h.j loadData, com.applovin.exoplayer2.h.m mediaData, IOException iOException, boolean flag) {
    }

    public static void onUpstreamDiscarded(com.applovin.exoplayer2.h.q listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id,
            com.applovin.exoplayer2.h.m mediaData) {
    }

    public static void onDrmKeysRestored(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id) {
    }

    public static void onDrmSessionReleased(com.applovin.exoplayer2.d.h provider) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.h.q listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id,
            com.applovin.exoplayer2.h.j loadData, com.applovin.exoplayer2.h.m mediaData) {
    }

    public static void onDrmKeysLoaded(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.h.q listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id,
            com.applovin.exoplayer2.h.j loadData, com.applovin.exoplayer2.h.m mediaData) {
    }

    public static void onDrmSessionError(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id) {
    }

    @Deprecated
    public static void onDrmSessionAcquired(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a id) {
    }
}
