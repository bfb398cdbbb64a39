/*
 * Wraps a single AlertResponse under the JSON key alert and parcels it with no header of its own,
 * so its parcel holds exactly the nested alert's fields.
 */
package ru.torbetra.etrains.data.models.response.alert

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertDataResponse(
    @SerializedName("alert")
    val alert: AlertResponse
): Parcelable {
    /**
     * Hands the parcel straight to AlertResponse.CREATOR, mirroring writeToParcel, which passes
     * the same parcel to alert.
     */
    constructor(parcel: Parcel) : this(
        AlertResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        alert.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertDataResponse> {
        override fun createFromParcel(parcel: Parcel): AlertDataResponse {
            return AlertDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<AlertDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
