/*
 * Represents an alert's link as display text plus url, filled in by Gson and made Parcelable so
 * that it can be embedded inside AlertContentResponse's parcel.
 */
package ru.torbetra.etrains.data.models.response.alert

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertLinkResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: String,
) : Parcelable {
    /**
     * Reads text and then url, the order writeToParcel uses. Because of !!, a null string in the
     * parcel throws instead of producing a link.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertLinkResponse> {
        override fun createFromParcel(parcel: Parcel): AlertLinkResponse {
            return AlertLinkResponse(parcel)
        }

        override fun newArray(size: Int): Array<AlertLinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
