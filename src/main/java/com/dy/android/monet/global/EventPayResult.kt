/*
 * LiveEventBus event whose integer result is meant to match one of the codes below.
 */
package com.dy.android.monet.global

import androidx.annotation.Keep

import com.jeremyliao.liveeventbus.core.LiveEvent

@Keep
data class EventPayResult(val result: Int): LiveEvent {
    companion object {
        /**
         * Values other than these two codes match neither constant.
         */
        const val PAY_SUCCESS = 1
        const val PAY_FAIL = -1
    }
}
