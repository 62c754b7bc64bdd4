/*
 * Carries a guest's id, name and timestamp as nullable strings and makes them Parcelable; the
 * nested creator rebuilds an instance from what writeToParcel wrote.
 */
package com.dy.android.monet.main.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GuestEntity(
    val guest_id: String?,
    val guest_name: String?,
    val timestamp: String?
):Parcelable{
    class GuestEntityCreator: Parcelable.Creator<GuestEntity> {
        override fun createFromParcel(parcel: Parcel): GuestEntity {
            // Reads the three strings in the same order writeToParcel writes them; reading them in
            // any other order would swap the fields.
            return GuestEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GuestEntity?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(guest_id)
        out.writeString(guest_name)
        out.writeString(timestamp)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GuestEntity> = GuestEntityCreator()
    }
}
