/*
 * Top-level wrapper for a schedule alert payload under the JSON key data, holding an
 * AlertDataResponse. Parceling delegates all the way down, and this class writes nothing itself,
 * so its parcel form is that of AlertResponse.
 */
package ru.torbetra.etrains.data.models.response.alert

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScheduleAlertResponse(
    @SerializedName("data")
    val data: AlertDataResponse
) : Parcelable {
    constructor(parcel: Parcel) : this(
        AlertDataResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No length or flag comes before the nested data, so the reader must start directly at it.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleAlertResponse> {
        override fun createFromParcel(parcel: Parcel): ScheduleAlertResponse {
            return ScheduleAlertResponse(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleAlertResponse?> {
            return arrayOfNulls(size)
        }
    }
}
