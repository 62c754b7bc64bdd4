/*
 * Holds a user's nullable login name and avatar string.
 */
package com.dy.android.monet.profile.entity

import androidx.annotation.Keep

@Keep
data class UserInfoEntity(
    val loginname: String?,
    val avatar: String?
)
