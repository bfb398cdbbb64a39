/*
 * Holds a time string, its time zone string and a day offset, and writes them to a Parcel and
 * reads them back. Both sides use the same order: the two strings, then the int.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

data class TimeInfo(
    val time: String,
    val timeZone: String,
    val dayOffset: Int,
) : Parcelable {

    /**
     * Both strings are read with !!, so a Parcel holding a null string here throws instead of
     * building a TimeInfo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(timeZone)
        parcel.writeInt(dayOffset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeInfo> {
        override fun createFromParcel(parcel: Parcel): TimeInfo {
            return TimeInfo(parcel)
        }

        override fun newArray(size: Int): Array<TimeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
