/*
 * Holds a non-null File with an optional path string plus its width and height.
 */
package com.dy.android.monet.manager.photo

import androidx.annotation.Keep

import java.io.File

@Keep
data class PhotoBean(
    val path : String?,
    val file : File,
    val width: Int,
    val height: Int)
