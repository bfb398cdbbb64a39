/*
 * Bundles a route's identifiers, optional train info and timetable, stations and date patches into
 * one Parcelable. writeToParcel writes the scalars, then an int flag before each nullable object,
 * then each list as a count followed by its items. createFromParcel reads the same layout back and
 * relies on constructor arguments being evaluated left to right. Any change to field order or
 * encoding must be made in both methods.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

data class RouteMainData(
    val id: Long,
    val mainTripHash: String,
    val trainHash: String,
    val lastUpdatedDate: Long,
    val trainInfo: TrainInfo?,
    val trainTimetable: TrainTimetable?,
    val routeStations: List<RouteStation>,
    val routeDatePatches: List<DatePatch>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RouteMainData> {
        override fun createFromParcel(parcel: Parcel) = RouteMainData(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            if (parcel.readInt() == 0) null else TrainInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TrainTimetable.CREATOR.createFromParcel(parcel),
            parcel.readInt()
                .run {
                    val list = ArrayList<RouteStation>(this)
                    var i = 0
                    while (i++ < this) {
                        list.add(RouteStation.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
            parcel.readInt()
                .run {
                    val list = ArrayList<DatePatch>(this)
                    var i = 0
                    while (i++ < this) {
                        list.add(DatePatch.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
        )

        override fun newArray(size: Int): Array<RouteMainData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(mainTripHash)
            writeString(trainHash)
            writeLong(lastUpdatedDate)
            // The flag comes first so the reader knows whether TrainInfo fields follow before it
            // tries to read them.
            if (trainInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                trainInfo.writeToParcel(dest, flags)
            }
            if (trainTimetable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                trainTimetable.writeToParcel(dest, flags)
            }
            // The count precedes the items; an empty list writes only 0, and the reader then
            // builds an empty list.
            writeInt(routeStations.size)
            routeStations.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(routeDatePatches.size)
            routeDatePatches.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
