/*
 * Wraps a single nullable inference_id, and toString prints only that field.
 */
package com.dy.android.monet.image2image.entity

import androidx.annotation.Keep

@Keep
data class ImageResultEntity(
    val inference_id: String?,
) {
    override fun toString(): String {
        return "ImageResultEntity(inference_id=$inference_id)"
    }
}
