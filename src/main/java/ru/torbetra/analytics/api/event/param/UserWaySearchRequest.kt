/*
 * Carries the parameters of a route search (bus, train and plane geo ids, dates, route type,
 * search id and optional offer, recommendation and card fields) so they can be passed through a
 * Parcel or Java serialization. writeToParcel writes the fields in constructor order, and Creator
 * reads them back in exactly that order. Nullable Ints and the TrainSource enum are each written
 * behind an int presence flag. Adding, removing or reordering a field means changing both methods
 * the same way.
 */
package ru.torbetra.analytics.api.event.param

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserWaySearchRequest(
    val bus_departure_geo_id: String = "",
    val bus_arrival_geo_id: String = "",
    val train_departure_geo_id: String = "",
    val train_arrival_geo_id: String = "",
    val plane_departure_geo_id: String = "",
    val plane_arrival_geo_id: String = "",
    val departureDate: String = "",
    val returnDate: String = "",
    val routeType: RouteType = RouteType.ONEWAY,
    val search_id: String = "",
    val mtpOfferId: String? = null,
    val segmentOrder: Int? = null,
    val launchBduiBlockUUID: String? = null,
    val departureCommonGeoId: String? = null,
    val arrivalCommonGeoId: String? = null,
    val offerPosition: Int? = null,
    val recommendationLabel: String? = null,
    val resultId: String? = null,
    val cardId: String? = null,
    val trainSource: TrainSource? = null
) : Parcelable, Serializable {

    /**
     * Checks only the nine non-null String fields. routeType and every nullable field are ignored,
     * so a request whose only value is mtpOfferId = "x" still counts as empty.
     */
    val isEmpty: Boolean
        get() = bus_departure_geo_id.isEmpty() && bus_arrival_geo_id.isEmpty()
                && train_departure_geo_id.isEmpty()
                && train_arrival_geo_id.isEmpty()
                && plane_departure_geo_id.isEmpty()
                && plane_arrival_geo_id.isEmpty() && departureDate.isEmpty()
                && returnDate.isEmpty() && search_id.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name, so the reader needs a constant with the same name. Nullable
     * Strings go straight to writeString, which accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bus_departure_geo_id)
        dest.writeString(bus_arrival_geo_id)
        dest.writeString(train_departure_geo_id)
        dest.writeString(train_arrival_geo_id)
        dest.writeString(plane_departure_geo_id)
        dest.writeString(plane_arrival_geo_id)
        dest.writeString(departureDate)
        dest.writeString(returnDate)
        dest.writeString(routeType.name)
        dest.writeString(search_id)
        dest.writeString(mtpOfferId)
        // Writes 0 for null, or 1 followed by the value. For example, segmentOrder = 3 writes the
        // ints 1, 3.
        if (segmentOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(segmentOrder)
        }
        dest.writeString(launchBduiBlockUUID)
        dest.writeString(departureCommonGeoId)
        dest.writeString(arrivalCommonGeoId)
        if (offerPosition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offerPosition)
        }
        dest.writeString(recommendationLabel)
        dest.writeString(resultId)
        dest.writeString(cardId)
        // Uses the same flag scheme as the Ints, but the enum name follows the 1 instead of a
        // number.
        if (trainSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(trainSource.name)
        }
    }

    class Creator : Parcelable.Creator<UserWaySearchRequest> {
        override fun createFromParcel(parcel: Parcel): UserWaySearchRequest {
            // Kotlin evaluates constructor arguments left to right, so the reads here happen in
            // positional order and match the writes. Each flag read decides whether the next value
            // is read at all.
            return UserWaySearchRequest(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, RouteType.valueOf(parcel.readString()!!), parcel.readString()!!,
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else TrainSource.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<UserWaySearchRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Android Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserWaySearchRequest> = Creator()
    }
}
