/*
 * Holds one train's codes, line and departure and arrival station names, and lets Android move it
 * through a Parcel. The secondary constructor rebuilds an instance by reading fields in the order
 * writeToParcel writes them. CREATOR is the hook the framework calls for that rebuild.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

data class TrainInfo(val code: String,
                     val trainNumber: String,
                     val departureCode: Int,
                     val arrivalCode: Int,
                     val type: String?,
                     val lineId: String,
                     val departureStationName: String,
                     val departureStationReadableName: String?,
                     val arrivalStationName: String,
                     val arrivalStationReadableName: String?) : Parcelable {
    /**
     * The fields are read back in writeToParcel's order. Each !! throws if a non-null field comes
     * back as null, while type and both readable names may stay null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * This write order must match the Parcel constructor, so adding or moving a field means
     * changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(trainNumber)
        writeInt(departureCode)
        writeInt(arrivalCode)
        writeString(type)
        writeString(lineId)
        writeString(departureStationName)
        writeString(departureStationReadableName)
        writeString(arrivalStationName)
        writeString(arrivalStationReadableName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainInfo> = object : Parcelable.Creator<TrainInfo> {
            override fun createFromParcel(source: Parcel): TrainInfo = TrainInfo(source)
            override fun newArray(size: Int): Array<TrainInfo?> = arrayOfNulls(size)
        }
    }
}
