// Stand-in for the Firebase Cloud Messaging SDK: gives this install a registration token,
// generated once and kept in the app's shared preferences. No message is ever delivered.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFERENCES = "com.google.firebase.messaging.standin";
    private static final String KEY_TOKEN = "token";

    private static FirebaseMessaging instance;

    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** The token of this install; the first call makes it, later calls return the stored one. */
    public Task<String> getToken() {
        SharedPreferences preferences =
                app.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        synchronized (FirebaseMessaging.class) {
            String token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_TOKEN, token).commit();
            }
            return Tasks.forResult(token);
        }
    }

    // The steps below are internal to the SDK; the glue names them, and here they do nothing.

    public static void e(FirebaseMessaging messaging, TaskCompletionSource<?> source) {
    }

    public static void i(FirebaseMessaging messaging, TaskCompletionSource<?> source) {
    }

    public static void j(FirebaseMessaging messaging, TaskCompletionSource<?> source) {
    }
}
