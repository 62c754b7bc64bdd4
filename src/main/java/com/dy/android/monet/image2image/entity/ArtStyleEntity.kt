/*
 * Describes one selectable art style, with a numeric id, image and name strings, and a mutable
 * selection flag, and makes it Parcelable. createFromParcel reads in the same order writeToParcel
 * writes: the int id, two strings, then the flag as an int. Changing one order without the other
 * would shift every later field.
 */
package com.dy.android.monet.image2image.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 艺术风格查询
 */
@Keep
data class ArtStyleEntity(
    val style_id: Int,
    val style_image: String?,
    val style_name: String?,
    var isSelect: Boolean,
) : Parcelable {

    companion object {
        const val TYPE_TEXT = 2

        @JvmField
        val CREATOR: Parcelable.Creator<ArtStyleEntity> = object :
            Parcelable.Creator<ArtStyleEntity> {
            override fun createFromParcel(source: Parcel): ArtStyleEntity? {
                return source.let {
                    ArtStyleEntity(
                        it.readInt(),
                        it.readString(),
                        it.readString(),
                        it.readInt() != 0,
                    )
                }
            }

            override fun newArray(size: Int): Array<ArtStyleEntity?> {
                return arrayOfNulls(size)
            }
        }

        const val TYPE_IMAGE = 2
        const val TYPE_AVATAR = 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(style_id)
        out.writeString(style_image)
        out.writeString(style_name)
        // Written as 1 for true and 0 for false; on read, any nonzero int becomes true.
        out.writeInt(if (isSelect) 1 else 0)
    }
}
