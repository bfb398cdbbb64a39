/*
 * Carries the trip screen's analytics flags through Android Parcels with hand-written Parcelable
 * code. writeToParcel and CREATOR.createFromParcel must handle the same four fields in the same
 * order: two Booleans stored as ints, then two strings.
 */
package ru.torbetra.etrains.screens.trip

import android.os.Parcel
import android.os.Parcelable

data class TripScreenAnalyticsParams(
    val isFavourite: Boolean,
    val isNotification: Boolean,
    val etrainType: String,
    val platformFrom: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any non-zero
        // int as true.
        dest.writeInt(if (isFavourite) {
            1
        } else 0)
        dest.writeInt(if (isNotification) {
            1
        } else 0)
        dest.writeString(etrainType)
        // platformFrom may be null, and Parcel stores and restores a null string as null.
        // etrainType, in contrast, is forced non-null with !! on read.
        dest.writeString(platformFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripScreenAnalyticsParams> {
            override fun newArray(size: Int): Array<TripScreenAnalyticsParams?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): TripScreenAnalyticsParams {
                return TripScreenAnalyticsParams(
                    isFavourite = source.readInt() != 0,
                    isNotification = source.readInt() != 0,
                    etrainType = source.readString()!!,
                    platformFrom = source.readString(),
                )
            }
        }
    }
}
