/*
 * Holds an int week timetable value and a from/to date pair as a Parcelable. It is rebuilt through
 * CREATOR and the Parcel constructor.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

data class TrainTimetable(val weekTimeTable: Int,
                          val dateFrom: String,
                          val dateTo: String) : Parcelable {
    /**
     * The constructor reads one int and then two strings, the same order writeToParcel uses. Each
     * !! throws if a date string comes back null.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The int goes first so that readInt lines up with it when the object is read back.
        writeInt(weekTimeTable)
        writeString(dateFrom)
        writeString(dateTo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainTimetable> = object : Parcelable.Creator<TrainTimetable> {
            override fun createFromParcel(source: Parcel): TrainTimetable = TrainTimetable(source)
            override fun newArray(size: Int): Array<TrainTimetable?> = arrayOfNulls(size)
        }
    }
}
