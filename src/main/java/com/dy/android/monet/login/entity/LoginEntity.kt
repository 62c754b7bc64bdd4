/*
 * Holds a logged-in user's profile and access token and makes it Parcelable for passing between
 * Android components. The companion holds the login-kind string constants and the CREATOR that
 * rebuilds an instance. createFromParcel reads one long and then five strings, in exactly the
 * order writeToParcel writes them.
 */
package com.dy.android.monet.login.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 用户登录
 */
@Keep
data class LoginEntity(
    val user_id: Long,
    var loginname: String?,
    val email: String?,
    var avatar: String?,
    val access_token: String?,
    var sub_name: String?,
) : Parcelable {
    companion object {
        const val TYPE_EMAIL = "email"
        const val TYPE_GOOGLE = "google"
        const val TYPE_FACEBOOK = "facebook"
        const val TYPE_TWITTER = "twitter"
        @JvmField
        val CREATOR: Parcelable.Creator<LoginEntity> = object :
            Parcelable.Creator<LoginEntity> {
            override fun createFromParcel(source: Parcel): LoginEntity? {
                return source.let {
                    LoginEntity(
                        it.readLong(),
                        it.readString(),
                        it.readString(),
                        it.readString(),
                        it.readString(),
                        it.readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<LoginEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Matches the constructor order used in createFromParcel; swapping two string writes would
     * silently swap those fields on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(user_id)
        out.writeString(loginname)
        out.writeString(email)
        out.writeString(avatar)
        out.writeString(access_token)
        out.writeString(sub_name)
    }
}
