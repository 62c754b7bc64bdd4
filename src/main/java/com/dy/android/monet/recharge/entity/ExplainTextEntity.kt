/*
 * Pairs a non-null title with non-null content text.
 */
package com.dy.android.monet.recharge.entity

import androidx.annotation.Keep

@Keep
data class ExplainTextEntity(
    val title: String,
    val content: String,
)
