/*
 * Runnable that adds a listener to a ConnectivityRegistry's shared listener set and starts
 * listening for connectivity broadcasts when the set goes from empty to one entry.
 * UnregisterReceiverTask undoes that registration when the set empties again.
 */
package app.device;

import android.content.IntentFilter;

import java.util.HashSet;

 public final class RegisterReceiverTask implements Runnable {
      public RegisterReceiverTask(ConnectivityMonitor.ConnectivityRegistry connectivityRegistry,com.dy.android.monet.main.NetworkChangeListener listener) {
            this.owner=connectivityRegistry;
            this.receiver=listener;
      }
      public final ConnectivityMonitor.ConnectivityRegistry owner;
      public final ConnectivityMonitor.ConnectivityListener receiver;
      @Override // java.lang.Runnable
      public final void run() {
            ConnectivityMonitor.ConnectivityRegistry registry = this.owner;
            // Size is read before the add, so adding a listener already in the set leaves the size
            // unchanged and cannot register the receiver a second time.
            int previousSize = registry.listeners.size();
            HashSet listeners = registry.listeners;
            listeners.add(this.receiver);
            // the receiver is registered only when the first listener arrives
            if (previousSize == 0 && listeners.size() == 1) {
                  registry.networkState = ConnectivityMonitor.currentNetworkState();
                  IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                  com.blankj.utilcode.util.Utils.getApp().registerReceiver(ConnectivityMonitor.ConnectivityRegistry.ReceiverHolder.INSTANCE, filter);
            }
      }
 }
