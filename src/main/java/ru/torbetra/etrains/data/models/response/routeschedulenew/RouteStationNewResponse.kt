/*
 * Describes a station decoded by Gson from JSON, and lets it move between Android components as a
 * Parcel. writeToParcel and createFromParcel must handle the same fields in the same order,
 * because a Parcel stores no field names.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RouteStationNewResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("humanName")
    val readableName: String,
    @SerializedName("hasPlatformStopVariation")
    val hasPlatformStopVariation: Boolean,
    @SerializedName("metaStationCode")
    val metaStationCode: Int?,
    @SerializedName("nfc")
    val hasNfc: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(readableName)
        parcel.writeInt(if (hasPlatformStopVariation) 1 else 0)
        // A nullable Int is written as a 0/1 flag, followed by the value only when it is present.
        // For example, null writes just 0, and 42 writes 1 then 42.
        if (metaStationCode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(metaStationCode)
        }
        parcel.writeInt(if (hasNfc) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RouteStationNewResponse> {
        override fun createFromParcel(parcel: Parcel): RouteStationNewResponse {
            val code = parcel.readInt()
            // The !! throws if a null string comes back; writeToParcel writes both names from
            // non-null properties.
            val name = parcel.readString()!!
            val readableName = parcel.readString()!!
            val hasPlatformStopVariation = parcel.readInt() != 0
            // The flag is read first, and the value is read only when the flag is nonzero,
            // mirroring writeToParcel.
            val metaStationCode = if (parcel.readInt() == 0) null else parcel.readInt()
            val hasNfc = parcel.readInt() != 0
            return RouteStationNewResponse(
                code,
                name,
                readableName,
                hasPlatformStopVariation,
                metaStationCode,
                hasNfc
            )
        }

        override fun newArray(size: Int): Array<RouteStationNewResponse?> = arrayOfNulls(size)
    }
}
