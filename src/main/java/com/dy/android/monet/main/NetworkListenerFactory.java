/*
 * Supplies networkListenerLazy in MainActivity; each invoke builds a new NetworkChangeListener, so
 * sharing one instance depends on the lazy.
 */
package com.dy.android.monet.main;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NetworkListenerFactory extends Lambda implements Function0 {
    public static final NetworkListenerFactory INSTANCE = new NetworkListenerFactory();

    public NetworkListenerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NetworkChangeListener();
    }
}
