/*
 * Describes a platform, a track, a comment and an int of week days, written to a Parcel as three
 * nullable strings and an int and read back in the same order.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

class PlatformInfo(
    val platform: String?,
    val track: String?,
    val comment: String?,
    val weekDays: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlatformInfo> {
        /**
         * Unlike the other entities, no null assertion is used here: readString returns null for a
         * string written as null, so absent values survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel) = PlatformInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<PlatformInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(platform)
            writeString(track)
            writeString(comment)
            writeInt(weekDays)
        }
    }
}
