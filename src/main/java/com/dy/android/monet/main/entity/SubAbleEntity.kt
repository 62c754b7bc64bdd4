/*
 * Wraps one integer flag, ai_pass, and makes it Parcelable; isPass reports whether it equals 1,
 * and the nested creator reads back the single int that writeToParcel writes.
 */
package com.dy.android.monet.main.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SubAbleEntity(
    val ai_pass:Int):Parcelable {

    class SubAbleEntityCreator : Parcelable.Creator<SubAbleEntity> {
        override fun createFromParcel(parcel: Parcel): SubAbleEntity {
            return SubAbleEntity(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubAbleEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These type values run from 1 to 3, so text is 3 here but 0 in MainImageEntity.
         */
        const val TYPE_AVATAR = 1
        const val TYPE_IMAGE = 2
        const val TYPE_TEXT = 3


        @JvmField val CREATOR: Parcelable.Creator<SubAbleEntity> = SubAbleEntityCreator()

    }

    fun isPass():Boolean{
        // Any value other than 1, such as 0 or 2, counts as not passed.
        return ai_pass == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ai_pass)
    }
}
