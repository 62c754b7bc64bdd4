package com.dy.android.monet.global

import androidx.annotation.Keep

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 事件总线事件:web
 */
@Keep
data class EventWeb(val action: String?, val data: Any? = null): LiveEvent
