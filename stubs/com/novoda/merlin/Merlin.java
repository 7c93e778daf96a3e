// Stand-in for the Merlin connectivity SDK (com.novoda.merlin): reports the state of Android's
// active network to the registered callbacks on the main thread, once on bind and then on every
// change seen by a default-network callback.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Merlin {

    private final ConnectivityManager connectivityManager;
    private final boolean connectableCallbacks;
    private final boolean disconnectableCallbacks;
    private final List<Connectable> connectables = new CopyOnWriteArrayList<>();
    private final List<Disconnectable> disconnectables = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;
    /** Last state reported, so a repeated callback for the same state is not passed on. */
    private Boolean connected;

    private Merlin(Context context, boolean connectableCallbacks, boolean disconnectableCallbacks) {
        this.connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.connectableCallbacks = connectableCallbacks;
        this.disconnectableCallbacks = disconnectableCallbacks;
    }

    public void registerConnectable(Connectable connectable) {
        connectables.add(connectable);
    }

    public void registerDisconnectable(Disconnectable disconnectable) {
        disconnectables.add(disconnectable);
    }

    /** Starts listening and reports the current state. Binding twice has no further effect. */
    public void bind() {
        if (networkCallback != null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(Merlin.this::reportActiveNetwork);
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(Merlin.this::reportActiveNetwork);
            }
        };
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        mainHandler.post(this::reportActiveNetwork);
    }

    /** Stops listening; callbacks already queued are dropped. Unbinding when unbound does nothing. */
    public void unbind() {
        if (networkCallback == null) {
            return;
        }
        connectivityManager.unregisterNetworkCallback(networkCallback);
        networkCallback = null;
        connected = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void reportActiveNetwork() {
        if (networkCallback == null) {
            return;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean nowConnected = info != null && info.isConnected();
        if (connected != null && connected == nowConnected) {
            return;
        }
        connected = nowConnected;
        if (nowConnected && connectableCallbacks) {
            for (Connectable connectable : connectables) {
                connectable.onConnect();
            }
        } else if (!nowConnected && disconnectableCallbacks) {
            for (Disconnectable disconnectable : disconnectables) {
                disconnectable.onDisconnect();
            }
        }
    }

    public static class Builder {
        private boolean connectableCallbacks;
        private boolean disconnectableCallbacks;

        public Builder withConnectableCallbacks() {
            connectableCallbacks = true;
            return this;
        }

        public Builder withDisconnectableCallbacks() {
            disconnectableCallbacks = true;
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context, connectableCallbacks, disconnectableCallbacks);
        }
    }
}
