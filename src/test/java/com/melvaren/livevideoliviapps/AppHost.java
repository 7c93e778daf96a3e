package com.melvaren.livevideoliviapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Hosts the app under Robolectric the way a device would: starts the manifest's launcher activity,
 * runs the main looper while the app's own threads (jobs, HTTP, sockets) work against the stand-in
 * servers, and starts each activity the app asks for.
 */
public final class AppHost {
    public Activity current;

    /** Waits for the stand-in servers (started beside the tests by the build) to accept connections. */
    public static void awaitServers() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = AppHost.class.getResourceAsStream("/standin/standin.properties")) {
            settings.load(in);
        }
        int port = Integer.parseInt(System.getProperty("standin.port", settings.getProperty("port")));
        for (int i = 0; i < 300; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stand-in servers not listening on port " + port);
    }

    /** Starts the launcher activity of the manifest. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        return current;
    }

    /** Runs the app for up to maxMillis of app time (real time for its threads) until done says so. */
    public boolean runUntil(long maxMillis, BooleanSupplier done) throws Exception {
        for (long t = 0; t < maxMillis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The texts the current screen shows. */
    public String screen() {
        StringBuilder out = new StringBuilder(current.getClass().getSimpleName()).append(':');
        texts(current.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
