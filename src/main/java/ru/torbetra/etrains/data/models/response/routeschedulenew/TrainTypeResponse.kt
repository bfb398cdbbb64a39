/*
 * Holds a train type code and group read from JSON, and implements Parcelable by writing both
 * strings in order. CREATOR rebuilds an instance through the parcel constructor.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrainTypeResponse(
        @SerializedName("code")
        val code: String,
        @SerializedName("group")
        val group: String
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them. If either read returns null,
     * the !! operator throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(group)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainTypeResponse> {
        override fun createFromParcel(parcel: Parcel): TrainTypeResponse {
            return TrainTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<TrainTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
