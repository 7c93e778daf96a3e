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
import org.robolectric.util.ReflectionHelpers;

/**
 * Hosts the app under Robolectric the way a device would: starts the manifest's launcher activity,
 * runs the main looper while the app's own threads (jobs, HTTP, sockets) work against the stand-in
 * servers, and starts each activity the app asks for.
 */
public final class AppHost {
    public Activity current;

    static {
        // On a device Retrofit hands the app's callbacks to the main thread (its Android platform,
        // chosen by the VM's name); on this JVM it would call them on OkHttp's threads, where the
        // app's callbacks touch views. Retrofit is given the device's platform.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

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

    /** Like runUntil, but leaves the activities the app asks for unstarted (see peekNextStartedActivity). */
    public boolean idleUntil(long maxMillis, BooleanSupplier done) throws Exception {
        for (long t = 0; t < maxMillis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** How many callbacks of owner's own classes (its lambdas and anonymous objects) wait on the main looper. */
    public static int queued(Class<?> owner) {
        android.os.MessageQueue queue = Looper.getMainLooper().getQueue();
        int count = 0;
        synchronized (queue) {
            for (android.os.Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(owner.getName() + "$")) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The stand-in servers' settings (standin.properties, port overridable by -Dstandin.port). */
    public static Properties settings() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = AppHost.class.getResourceAsStream("/standin/standin.properties")) {
            settings.load(in);
        }
        settings.setProperty("port", System.getProperty("standin.port", settings.getProperty("port")));
        return settings;
    }

    /** A server on 127.0.0.1 (free port) answering every request with 200 and this JSON body; stop it when done. */
    public static com.sun.net.httpserver.HttpServer answering(String json) throws IOException {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Onboarding done (the flags consent and intro store), then the app's own start up to home. */
    public Activity home() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Firedating_Preference", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("IS_PRIVACY_POLICY", true).putBoolean("IS_FIRST_TIME_APP", true).commit();
        launch();
        if (!runUntil(60_000, () -> {
            closeAd();
            return current.getClass().getSimpleName().equals("LiviHomeActivity");
        })) {
            throw new IllegalStateException("home not reached: " + screen());
        }
        return current;
    }

    /** Closes the app's own full-screen ad (custom interstitial or app-store dialog) if one is shown, as a user would. */
    public boolean closeAd() {
        if (current instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment ad : ((androidx.fragment.app.FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                View close = ad.getView() == null ? null : ad.getView().findViewById(R.id.ads_close_ads_network);
                if (close != null) {
                    return close.performClick();
                }
            }
        }
        return false;
    }

    /** Makes pkg an installed app with a launcher activity, as getLaunchIntentForPackage sees it. */
    public static void installApp(String pkg) {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), info);
    }

    /** Runs the app, closing its own full-screen ads as a user would, until it asks for an activity: returned unstarted. */
    public Intent awaitStarted(long maxMillis) throws Exception {
        idleUntil(maxMillis, () -> {
            closeAd();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
