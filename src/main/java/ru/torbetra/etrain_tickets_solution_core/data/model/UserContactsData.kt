/*
 * Parcelable form of a user's email and optional phone: writeToParcel writes email then phone, and
 * the nested Creator, exposed as CREATOR, reads them back in that order.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserContactsData(
    val email: String,
    val phone: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone)
    }

    class Creator : Parcelable.Creator<UserContactsData> {
        /**
         * Email must be present, since a null read fails the !! check; phone stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): UserContactsData {
            return UserContactsData(
                email = parcel.readString()!!,
                phone = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserContactsData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserContactsData> = Creator()
    }
}
