/*
 * Holds the arguments that open the trip screen and writes them to a Parcel. writeToParcel and
 * createFromParcel go through the fields in the same order. The nested analytics params are
 * written inline after a 0/1 presence marker, not through writeParcelable, so the reader must take
 * the marker before it hands off to TripScreenAnalyticsParams.CREATOR.
 */
package ru.torbetra.etrains.screens.trip

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData

data class TripScreenParams(
    val mainTripHash: String,
    val tripHash: String,
    val stationId: String,
    val stationFromId: Int,
    val stationToId: Int,
    val date: String,
    val orderDetailsData: OrderDetailsData?,
    val analyticsParam: TripScreenAnalyticsParams?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainTripHash)
        dest.writeString(tripHash)
        dest.writeString(stationId)
        dest.writeInt(stationFromId)
        dest.writeInt(stationToId)
        dest.writeString(date)
        // writeParcelable records the class as well, so readParcelable can rebuild an
        // OrderDetailsData, or null. It finds the class through this class's loader.
        dest.writeParcelable(orderDetailsData, flags)
        // For example, a non-null analyticsParam is written as 1 followed by its four fields, and
        // null is written as a single 0. On read, a 0 gives back null.
        analyticsParam?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR gives Android the static CREATOR field it looks for on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<TripScreenParams> {
        override fun createFromParcel(parcel: Parcel): TripScreenParams {
            // Arguments are positional and follow the write order exactly. The four strings are
            // forced non-null, so a parcel holding null in those places throws on read.
            return TripScreenParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable(TripScreenParams::class.java.classLoader),
                if(parcel.readInt() == 0) null else TripScreenAnalyticsParams.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TripScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
