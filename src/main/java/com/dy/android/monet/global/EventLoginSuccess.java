/*
 * Marker event for LiveEventBus that carries no data; @Keep stops shrinkers from removing or
 * renaming it.
 */
package com.dy.android.monet.global;

import androidx.annotation.Keep;

import com.jeremyliao.liveeventbus.core.LiveEvent;

@Keep
public final class EventLoginSuccess implements LiveEvent {
}
