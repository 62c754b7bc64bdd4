/*
 * Pairs a generation type with a drawable resource id and two strings; the companion constants
 * give the allowed type values.
 */
package com.dy.android.monet.main.entity

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class MainImageEntity(
    val type:Int,//0=文本生成图,1=头像生成图,2=图片生成图
    @DrawableRes val imageSrc:Int,
    val content:String,
    val explain:String) {

    companion object {
        const val TYPE_AVATAR_TO_IMAGE = 1
        const val TYPE_IMAGE_TO_IMAGE = 2
        const val TYPE_TEXT_TO_IMAGE = 0
    }

}
