/*
 * LiveEventBus event carrying one integer height; @Keep preserves it under shrinking.
 */
package com.dy.android.monet.global

import androidx.annotation.Keep

import com.jeremyliao.liveeventbus.core.LiveEvent

@Keep
data class EventKeyBoardChange(val height: Int): LiveEvent
