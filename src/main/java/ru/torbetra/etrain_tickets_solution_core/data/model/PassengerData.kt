/*
 * Passenger details that can travel in an Android Parcel; unlike Passenger, middleName is non-null
 * here.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

import android.os.Parcel
import android.os.Parcelable

data class PassengerData(
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val documentType: String,
    val documentNumber: String,
) : Parcelable {

    /**
     * Writes the five strings in constructor order, because createFromParcel reads them back by
     * position and both orders must match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(documentType)
        parcel.writeString(documentNumber)
    }

    /**
     * Returns 0, so no file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengerData> {
        /**
         * Reads the strings in the order they were written; each !! throws NullPointerException if
         * a read returns null.
         */
        override fun createFromParcel(parcel: Parcel): PassengerData {
            return PassengerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PassengerData?> {
            return arrayOfNulls(size)
        }
    }

}
