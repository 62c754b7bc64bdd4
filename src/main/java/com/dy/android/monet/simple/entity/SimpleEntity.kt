/*
 * Holds an integer type code and repeats it as itemType; because itemType is declared in the class
 * body, equals, hashCode and copy ignore it.
 */
package com.dy.android.monet.simple.entity

import androidx.annotation.Keep

@Keep
data class SimpleEntity(
    val type: Int
) {
    val itemType = type

    companion object {
        const val TYPE_SIMPLE_ONE = 0x01
        const val TYPE_SIMPLE_TWO = 0x02
    }
}
