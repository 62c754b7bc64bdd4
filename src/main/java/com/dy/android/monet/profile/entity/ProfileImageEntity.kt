/*
 * One profile image: nullable URL, update timestamp, and mutable isNew flag defaulting false.
 */
package com.dy.android.monet.profile.entity

import androidx.annotation.Keep

@Keep
data class ProfileImageEntity(
    val image_url: String?,
    var isNew: Boolean = false,
    val update_ts: Long
)
