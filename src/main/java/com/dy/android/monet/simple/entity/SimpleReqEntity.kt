/*
 * A data class carrying one integer, marked @Keep so shrinking leaves it intact.
 */
package com.dy.android.monet.simple.entity

import androidx.annotation.Keep

@Keep
data class SimpleReqEntity(
    val a: Int
)
