package com.dy.android.monet.global

import androidx.annotation.Keep

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 广播事件:网络状态改变
 */
@Keep
data class EventNetWorkChange(val isConnect: Boolean, val connectName: String? = null): LiveEvent
