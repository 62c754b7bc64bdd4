/*
 * Turns connectivity callbacks into EventNetWorkChange events posted on LiveEventBus, so any
 * observer of that event class hears about network changes. A connection posts true with the
 * network type's name and ordinal as a label; a disconnection posts false with "NoNetWork".
 */
package com.dy.android.monet.main;

import com.dy.android.monet.global.EventNetWorkChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.device.ConnectivityMonitor;

public final class NetworkChangeListener implements ConnectivityMonitor.ConnectivityListener {

    @Override
    public final void onConnected(ConnectivityMonitor.NetworkType networkType) {
        com.blankj.utilcode.util.LogUtils.d("onConnected " + networkType.name() + "-" + networkType.ordinal());
        // The label joins name and ordinal with a dash; e.g. a constant named X at ordinal 2 gives
        // "X-2".
        EventNetWorkChange eventNetWorkChange = new EventNetWorkChange(true, networkType.name() + "-" + networkType.ordinal());
        LiveEventBus.get(EventNetWorkChange.class).post(eventNetWorkChange);
    }

    @Override
    public final void onDisconnected() {
        com.blankj.utilcode.util.LogUtils.e("onDisconnected");
        EventNetWorkChange eventNetWorkChange = new EventNetWorkChange(false, "NoNetWork");
        LiveEventBus.get(EventNetWorkChange.class).post(eventNetWorkChange);
    }
}
