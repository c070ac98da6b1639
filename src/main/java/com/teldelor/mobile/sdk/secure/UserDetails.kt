/*
 * Carries a user's name, mobile number, two emails and channel list through an Android Parcel, so
 * it can be stored in a Bundle such as fragment arguments.
 */
package com.teldelor.mobile.sdk.secure

import android.os.Parcel
import android.os.Parcelable

data class UserDetails(
    val givenName: String = "",
    val mobileNum: String = "",
    val email: String = "",
    val secondaryEmail: String = "",
    val channelList: ArrayList<String> = arrayListOf()
) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order, so moving one line here shifts every value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(givenName)
        parcel.writeString(mobileNum)
        parcel.writeString(email)
        parcel.writeString(secondaryEmail)
        parcel.writeStringList(channelList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: Parcel): UserDetails {
            // Each `!!` and the list cast throw if the parcel holds null at that position.
            return UserDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList() as ArrayList<String>
            )
        }

        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }
}
