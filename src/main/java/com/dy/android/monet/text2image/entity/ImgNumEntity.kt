/*
 * A Parcelable model for an image-count option, made of the count, a Pro flag and a selection
 * flag.
 */
package com.dy.android.monet.text2image.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ImgNumEntity(
    val num: Int,
    val isPro: Boolean = false,
    var isSelect: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgNumEntity> {
            override fun createFromParcel(parcel: Parcel): ImgNumEntity {
                // Reads must follow the write order of num, isPro, isSelect; reordering either
                // side would shift values into the wrong fields.
                return ImgNumEntity(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ImgNumEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(num)
        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(if (isPro) 1 else 0)
        out.writeInt(if (isSelect) 1 else 0)
    }
}
