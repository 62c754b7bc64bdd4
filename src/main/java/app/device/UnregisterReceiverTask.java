/*
 * Runnable that removes a listener from a ConnectivityRegistry's shared set and unregisters the
 * app-wide connectivity receiver when that removal empties the set.
 */
package app.device;

import java.util.HashSet;

public final class UnregisterReceiverTask implements Runnable {
      public UnregisterReceiverTask(ConnectivityMonitor.ConnectivityRegistry connectivityRegistry,com.dy.android.monet.main.NetworkChangeListener listener) {
            this.owner=connectivityRegistry;
            this.receiver=listener;
      }
      public final ConnectivityMonitor.ConnectivityRegistry owner;
      public final ConnectivityMonitor.ConnectivityListener receiver;

      @Override
      public  final void run() {
            ConnectivityMonitor.ConnectivityRegistry registry = this.owner;
            // Checking both sizes means removing a listener that was not in the set, or removing
            // from an empty set, never reaches unregisterReceiver, which Android rejects with
            // IllegalArgumentException for a receiver that is not registered.
            int previousSize = registry.listeners.size();
            HashSet listeners = registry.listeners;
            listeners.remove(this.receiver);
            // the receiver is unregistered once the last listener is gone
            if (previousSize == 1 && listeners.size() == 0) {
                  com.blankj.utilcode.util.Utils.getApp().unregisterReceiver(ConnectivityMonitor.ConnectivityRegistry.ReceiverHolder.INSTANCE);
            }
      }
}
