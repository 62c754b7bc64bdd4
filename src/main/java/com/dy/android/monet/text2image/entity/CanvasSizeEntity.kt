/*
 * A Parcelable model for a canvas choice, made of a canvasType code and whether it is selected.
 */
package com.dy.android.monet.text2image.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CanvasSizeEntity(
    val canvasType: Int,
    var isSelect: Boolean = false,
): Parcelable {
    /**
     * The TYPE_ constants are the distinct codes stored in canvasType.
     */
    companion object {
        const val TYPE_1_1 = 0x01
        const val TYPE_2_3 = 0x02
        const val TYPE_3_2 = 0x03
        const val TYPE_9_16 = 0x04
        const val TYPE_16_9 = 0x05

        @JvmField
        val CREATOR = object : Parcelable.Creator<CanvasSizeEntity> {
            override fun createFromParcel(parcel: Parcel): CanvasSizeEntity {
                // Reads in the same order writeToParcel writes: the type first, then the selection
                // flag, where any nonzero int means true.
                return CanvasSizeEntity(parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CanvasSizeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(canvasType)
        out.writeInt(if (isSelect) 1 else 0)
    }
}
