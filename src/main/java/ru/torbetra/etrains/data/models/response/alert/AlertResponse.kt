/*
 * Describes one alert: an optional type kept private, an importance flag and optional content,
 * parsed by Gson and parcelled for Android. Fields are written as a string, then an int for the
 * boolean, then a presence flag followed by the inline AlertContentResponse fields. The parcel
 * constructor must read them in that order.
 */
package ru.torbetra.etrains.data.models.response.alert

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertResponse(
    @SerializedName("type")
    private val type: String?,
    @SerializedName("isImportant")
    val isImportant: Boolean,
    @SerializedName("data")
    val data: AlertContentResponse?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        // A leading int flag tells whether the content was written inline
        if (parcel.readInt() == 0) null else AlertContentResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isImportant) 1 else 0)
        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertResponse> {
        override fun createFromParcel(parcel: Parcel): AlertResponse {
            return AlertResponse(parcel)
        }

        override fun newArray(size: Int): Array<AlertResponse?> {
            return arrayOfNulls(size)
        }
    }
}
