/*
 * Holds a nullable list of ResItemEntity items together with an integer version.
 */
package com.dy.android.monet.manager.resdownload

import androidx.annotation.Keep

@Keep
data class ResListEntity(
    val list:List<ResItemEntity>?,
    val version:Int
)
