/*
 * Wraps a single nullable sub_name string.
 */
package com.dy.android.monet.profile.entity

import androidx.annotation.Keep

@Keep
data class SubInfoEntity(val sub_name: String?)
