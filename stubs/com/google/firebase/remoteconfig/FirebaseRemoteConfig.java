// Stand-in for the Firebase Remote Config SDK: the "server" values are built from the setting
// standin/standin.properties on the class path (keys host, port, app_secret; a system property
// standin.<key> overrides each), so "livi_live" points the app at this machine's stand-in servers.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final String SETTINGS_RESOURCE = "standin/standin.properties";

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private long fetchedAtMillis;
    private Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values unless the last fetch is younger than the minimum fetch interval, then
     * makes them active. The result is true when the active values changed.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (fetched == null || now - fetchedAtMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
            try {
                fetched = fetchValues();
                fetchedAtMillis = now;
            } catch (IOException | JSONException e) {
                return Tasks.forException(e);
            }
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    /** The active value of key, or "" when it has none. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    /** Not kept by this stand-in: there is no info to give. */
    public Object getInfo() {
        return null;
    }

    // The steps below are internal to the SDK; the glue names them, and here they do nothing.

    public static Object d(FirebaseRemoteConfig config) {
        return null;
    }

    public static Task<Void> e(ConfigContainer container) {
        return Tasks.forResult(null);
    }

    public static Task<Void> c(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }

    public static Task<Void> a(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }

    public static Task<Void> f(FirebaseRemoteConfig config, Void unused) {
        return Tasks.forResult(null);
    }

    public static Object g(FirebaseRemoteConfig config, Task<?> fetched, Task<?> active, Task<?> task) {
        return null;
    }

    public static Object h(Task<?> fetched, Task<?> task) {
        return null;
    }

    public static Object i(FirebaseRemoteConfig config, Task<?> task) {
        return null;
    }

    private static Map<String, String> fetchValues() throws IOException, JSONException {
        Properties properties = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SETTINGS_RESOURCE)) {
            if (in != null) {
                properties.load(in);
            }
        }
        String host = setting(properties, "host");
        String port = setting(properties, "port");
        String secret = setting(properties, "app_secret");
        if (host == null || port == null || secret == null) {
            throw new IOException(SETTINGS_RESOURCE + " or standin.* system properties lack host, port or app_secret");
        }
        String base = "http://" + host + ":" + port + "/";
        JSONObject live = new JSONObject();
        live.put("app_socket_connection", base);
        live.put("app_secret_value", secret);
        live.put("node_connection", base + "node/");
        live.put("custom_ads_path", base + "files/");
        live.put("custom_ads_new", base + "files/");
        live.put("app_store", base + "files/appstore.html");
        Map<String, String> values = new HashMap<>();
        values.put("livi_live", new JSONObject().put("live", live).toString());
        return values;
    }

    private static String setting(Properties properties, String key) {
        String value = System.getProperty("standin." + key, properties.getProperty(key));
        return value != null ? value.trim() : null;
    }
}
