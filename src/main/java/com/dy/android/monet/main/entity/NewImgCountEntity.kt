/*
 * Holds a count together with a timestamp stored as a Long.
 */
package com.dy.android.monet.main.entity

import androidx.annotation.Keep

@Keep
data class NewImgCountEntity(
        val count:Int,
        val current_timestamp:Long
)
