/*
 * Holds one banner parsed by Gson from the JSON fields type, title, description, imageUrl, url and
 * count, and lets it travel through an Android Parcel. The parcel constructor reads the values
 * back in the exact order that writeToParcel writes them. CREATOR is the entry point the framework
 * calls to rebuild an instance or to size an array.
 */
package ru.torbetra.etrains.data.models.response.adventurebanner.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdventureBannerResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("count")
    val count: Int,
) : Parcelable {
    /**
     * Reads must follow the order writeToParcel uses. Each string read is forced non-null with !!,
     * so a null string in the parcel throws here instead of building a banner.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(title)
            writeString(description)
            writeString(imageUrl)
            writeString(url)
            writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdventureBannerResponse> {
        override fun createFromParcel(parcel: Parcel): AdventureBannerResponse {
            return AdventureBannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<AdventureBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
