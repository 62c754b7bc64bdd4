/*
 * Tracks the device's network type through a single broadcast receiver and a process-wide registry
 * of listeners. On each connectivity broadcast the receiver schedules a check on the UI thread.
 * The check reads the current type from NetworkUtils and, when it differs from the stored type,
 * stores it and notifies every listener registered at that moment.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashSet;

/**
 * Network state and its listeners: one receiver for connectivity changes, registered while any
 * listener is (see RegisterReceiverTask/UnregisterReceiverTask).
 */
public final class ConnectivityMonitor {

    public enum NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    public interface ConnectivityListener {
        void onConnected(NetworkType networkType);

        void onDisconnected();
    }

    public static NetworkType currentNetworkState() {
        // Maps the utility library's enum onto this one by constant name. valueOf throws
        // IllegalArgumentException if a name has no match here.
        return NetworkType.valueOf(NetworkUtils.getNetworkType().name());
    }

    public static final class ConnectivityRegistry {
        /**
         * Being a set, it keeps a listener added twice only once.
         */
        public final HashSet<ConnectivityListener> listeners = new HashSet<>();
        /**
         * It is null until the first check, so the first broadcast always notifies, because
         * valueOf never returns null.
         */
        public NetworkType networkState;

        public static final class Holder {
            public static final ConnectivityRegistry INSTANCE = new ConnectivityRegistry();
        }

        /**
         * On a connectivity broadcast, waits a second for the network to settle, then tells the
         * listeners when the state differs from the last one.
         */
        public static final class ReceiverHolder extends BroadcastReceiver {
            public static final ReceiverHolder INSTANCE = new ReceiverHolder();

            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts with any other action are ignored.
                if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    return;
                }
                // The state is read one second after the broadcast, not when it arrives. Several
                // quick broadcasts each schedule a check, but only the first one that sees a
                // change notifies.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    ConnectivityRegistry registry = Holder.INSTANCE;
                    NetworkType type = currentNetworkState();
                    // An identity comparison is enough because enum constants are singletons.
                    if (registry.networkState == type) {
                        return;
                    }
                    registry.networkState = type;
                    // Iterating a copy lets a listener register or unregister during its callback
                    // without a ConcurrentModificationException.
                    for (ConnectivityListener listener : new HashSet<>(registry.listeners)) {
                        // Only NETWORK_NO counts as disconnected. Every other type,
                        // NETWORK_UNKNOWN included, is reported through onConnected.
                        if (type == NetworkType.NETWORK_NO) {
                            listener.onDisconnected();
                        } else {
                            listener.onConnected(type);
                        }
                    }
                }, 1000);
            }
        }
    }
}
