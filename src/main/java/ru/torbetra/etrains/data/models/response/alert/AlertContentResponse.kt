/*
 * Carries an alert's title, summary, paragraph list and optional link, read from JSON by Gson and
 * passed between components as a Parcelable. The link is nested inline. writeToParcel writes a 1
 * and then the link's own fields, or only a 0. The parcel constructor reads that flag before it
 * decides whether to call AlertLinkResponse.CREATOR.
 */
package ru.torbetra.etrains.data.models.response.alert

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertContentResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("paragraphs")
    val paragraphs: List<String>,
    @SerializedName("link")
    val link: AlertLinkResponse?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        // A leading int flag tells whether the link was written inline
        if (parcel.readInt() == 0) null else AlertLinkResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(summary)
        // Written as a string list so that createStringArrayList can rebuild it on the read side;
        // an empty list comes back empty.
        parcel.writeStringList(paragraphs)
        link?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertContentResponse> {
        override fun createFromParcel(parcel: Parcel): AlertContentResponse {
            return AlertContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<AlertContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
