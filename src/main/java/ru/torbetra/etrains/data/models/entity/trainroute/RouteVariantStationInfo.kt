/*
 * Holds the details of one station on a route variant, including optional arrival and departure
 * times, platforms and an optional meta station, so they can travel in an Android Parcel. The
 * Parcel constructor and writeToParcel share a fixed field order. Nullable nested objects and the
 * nullable Int carry a leading 0/1 flag, the platform list carries a leading count, and the
 * Boolean is stored as an int.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

data class RouteVariantStationInfo(
        val stationCode: Int,
        val arrivalTime: TimeInfo?,
        val departureTime: TimeInfo?,
        val stationNote: String,
        val movingDirectionCode: Int,
        val lineStationId: String,
        val type: String?,
        val platformInfoList: List<PlatformInfo>,
        val name: String,
        val humanName: String?,
        val metaStationCode: Int?,
        val metaStationName: String?,
        val hasPlatformStopVariation: Boolean,
        val movingDirectionName: String?,
) : Parcelable {

    /**
     * The order is: station code, flagged arrival, flagged departure, note, direction code, line
     * station id, type, counted platforms, name, human name, flagged meta code, meta name,
     * boolean, direction name; both sides must keep it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let {
            if (it == 0) null else TimeInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else TimeInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<PlatformInfo>().apply {
            repeat(parcel.readInt()) {
                add(PlatformInfo.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let {
            // Parcel has no nullable int, so a flag comes first: metaStationCode 42 is written as
            // 1 then 42, and null is written as a single 0.
            if (it == 0)
                null
            else
                parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stationCode)
        if (arrivalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            arrivalTime.writeToParcel(parcel, flags)
        }
        if (departureTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departureTime.writeToParcel(parcel, flags)
        }
        parcel.writeString(stationNote)
        parcel.writeInt(movingDirectionCode)
        parcel.writeString(lineStationId)
        parcel.writeString(type)
        // The platform count goes first so the constructor's repeat loop reads exactly that many
        // entries.
        parcel.writeInt(platformInfoList.size)
        platformInfoList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(humanName)
        // The flag mirrors the constructor's check, so that a present code of 0 is not mistaken
        // for null.
        if (metaStationCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metaStationCode)
        }
        parcel.writeString(metaStationName)
        parcel.writeInt(if (hasPlatformStopVariation) 1 else 0)
        parcel.writeString(movingDirectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteVariantStationInfo> {
        override fun createFromParcel(parcel: Parcel): RouteVariantStationInfo {
            return RouteVariantStationInfo(parcel)
        }

        override fun newArray(size: Int): Array<RouteVariantStationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
