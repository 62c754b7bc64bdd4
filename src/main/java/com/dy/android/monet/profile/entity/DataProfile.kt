/*
 * Holds a profile's optional cover image and optional list of images.
 */
package com.dy.android.monet.profile.entity

import androidx.annotation.Keep

@Keep
data class DataProfile(
    val cover_image: ProfileImageEntity?,
    val images: List<ProfileImageEntity>?
)
