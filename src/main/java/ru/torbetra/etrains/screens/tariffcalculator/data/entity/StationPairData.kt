/*
 * Station pair with numbers, names and optional readable names, made Parcelable by hand so it can
 * be written to and rebuilt from an Android Parcel.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data.entity

import android.os.Parcel
import android.os.Parcelable

data class StationPairData(
    val stationNumberFrom: Int,
    val stationNumberTo: Int,
    val stationNameFrom: String,
    val stationNameTo: String,
    val stationReadableNameFrom: String?,
    val stationReadableNameTo: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel; swapping any two lines
     * garbles the fields read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(stationNumberFrom)
        writeInt(stationNumberTo)
        writeString(stationNameFrom)
        writeString(stationNameTo)
        writeString(stationReadableNameFrom)
        writeString(stationReadableNameTo)
    }

    /**
     * The companion is named CREATOR because Android looks up that field as the Parcelable
     * factory.
     */
    companion object CREATOR : Parcelable.Creator<StationPairData> {
        override fun createFromParcel(parcel: Parcel) = StationPairData(
            stationNumberFrom = parcel.readInt(),
            stationNumberTo = parcel.readInt(),
            stationNameFrom = parcel.readString()!!,
            stationNameTo = parcel.readString()!!,
            stationReadableNameFrom = parcel.readString(),
            stationReadableNameTo = parcel.readString()
        )

        override fun newArray(size: Int): Array<StationPairData?> {
            return arrayOfNulls(size)
        }
    }
}
