/*
 * Holds one train route variant (a hash, optional train and timetable details, a list of stations
 * and a list of date strings) so it can be passed between Android components inside a Parcel. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. Optional nested
 * objects are preceded by a 0/1 presence flag, and the station list is preceded by its count.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

class RouteVariantStation(
    val trainHash: String,
    val train: TrainInfo?,
    val timetable: TrainTimetable?,
    val stationsList: List<RouteStation>,
    val dateList: List<String>,
) : Parcelable {

    /**
     * The read order must match writeToParcel field for field, or every later value is read from
     * the wrong position; readString()!! throws if a null hash was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let {
            // A flag of 0 means the train was written as absent; any other value means its fields
            // follow inline.
            if (it == 0) null else
                TrainInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else
                TrainTimetable.CREATOR.createFromParcel(parcel)
        },
        mutableListOf<RouteStation>().apply {
            // The count written first sets how many stations are read back, for example 3 gives
            // three createFromParcel calls, and 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(RouteStation.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trainHash)
        // The flag lets the reader tell an absent train from a present one, since the nested
        // fields themselves carry no null marker.
        if (train == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            train.writeToParcel(parcel, flags)
        }
        if (timetable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timetable.writeToParcel(parcel, flags)
        }
        // The size is written before the elements so that the reader knows where the list ends.
        parcel.writeInt(stationsList.size)
        stationsList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(dateList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteVariantStation> {
        override fun createFromParcel(parcel: Parcel): RouteVariantStation {
            return RouteVariantStation(parcel)
        }

        override fun newArray(size: Int): Array<RouteVariantStation?> {
            return arrayOfNulls(size)
        }
    }
}
