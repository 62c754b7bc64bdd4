/*
 * Pairs optional user info with optional sub info for a profile.
 */
package com.dy.android.monet.profile.entity

import androidx.annotation.Keep

@Keep
data class ProfileInfoEntity(
    val user_info: UserInfoEntity?,
    val sub_info: SubInfoEntity?
)
