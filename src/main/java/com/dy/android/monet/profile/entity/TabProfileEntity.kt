/*
 * A profile tab identified by a type code, with an optional display name.
 */
package com.dy.android.monet.profile.entity

import androidx.annotation.Keep

@Keep
data class TabProfileEntity(
    val tabType: Int,
    val tabName: String?
) {

    /**
     * Set from tabType once; excluded from data-class equals, hashCode and copy.
     */
    val itemType: Int = tabType

    companion object {
        const val TYPE_EMPTY = -1
        const val TYPE_GALLERY = 0
        const val TYPE_AVATAR = 1
    }
}
