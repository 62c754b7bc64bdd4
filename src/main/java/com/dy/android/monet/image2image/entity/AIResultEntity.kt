/*
 * Carries one AI processing result, an image URL plus a mutable selection flag, and makes it
 * Parcelable. writeToParcel and CREATOR.createFromParcel must agree on field order: the string
 * first, then the flag as an int.
 */
package com.dy.android.monet.image2image.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * AI处理结果
 */
@Keep
data class AIResultEntity(
    val image_url: String?,
    var isSelect: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AIResultEntity> = object :
            Parcelable.Creator<AIResultEntity> {
            override fun createFromParcel(source: Parcel): AIResultEntity? {
                return source.let {
                    AIResultEntity(
                        it.readString(),
                        it.readInt() != 0,
                    )
                }
            }

            override fun newArray(size: Int): Array<AIResultEntity?> {
                // Slots start as null; the caller fills them.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image_url)
        // The Boolean is stored as 1 or 0, and createFromParcel reads any nonzero int back as
        // true.
        out.writeInt(if (isSelect) 1 else 0)
    }
}
