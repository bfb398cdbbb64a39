/*
 * Holds one route variant, its identifiers, a last-update value, optional train info and the
 * ordered list of its stations, and makes it Parcelable. writeToParcel writes the fields in a
 * fixed order and CREATOR.createFromParcel reads them back in that same order, delegating child
 * objects to the TrainInfo and RouteVariantStation creators. equals and hashCode take in all six
 * properties.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

data class RouteVariantData(
        val id: Long,
        val mainTripHash: String,
        val trainHash: String,
        val lastUpdatedDate: Long,
        val trainInfo: TrainInfo?,
        val routeStations: List<RouteVariantStation>
) : Parcelable {

    /**
     * Compares every property; routeStations must hold equal stations in the same order for two
     * variants to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteVariantData) return false

        if (id != other.id) return false
        if (mainTripHash != other.mainTripHash) return false
        if (trainHash != other.trainHash) return false
        if (lastUpdatedDate != other.lastUpdatedDate) return false
        if (trainInfo != other.trainInfo) return false
        if (routeStations != other.routeStations) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold over the same properties as equals; a null trainInfo adds
     * 0, and id and lastUpdatedDate contribute their Long hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mainTripHash.hashCode()
        result = 31 * result + trainHash.hashCode()
        result = 31 * result + lastUpdatedDate.hashCode()
        result = 31 * result + (trainInfo?.hashCode() ?: 0)
        result = 31 * result + routeStations.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * Layout is id, mainTripHash, trainHash, lastUpdatedDate, a trainInfo flag with an optional
     * body, then the station count and each station; createFromParcel must follow it exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(mainTripHash)
        dest.writeString(trainHash)
        dest.writeLong(lastUpdatedDate)
        // 0 marks a missing trainInfo; 1 means TrainInfo's own fields follow.
        if (trainInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            trainInfo.writeToParcel(dest, flags)
        }
        // Example: three stations write 3 and then three station records back to back; an empty
        // list writes only 0.
        dest.writeInt(routeStations.size)
        for (station in routeStations) { station.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteVariantData> =
                object : Parcelable.Creator<RouteVariantData> {
                    override fun createFromParcel(parcel: Parcel): RouteVariantData {
                        val id = parcel.readLong()
                        // The !! throws if the parcel holds null here; writeToParcel writes the
                        // non-null hash strings in these two slots.
                        val mainTripHash = parcel.readString()!!
                        val trainHash = parcel.readString()!!
                        val lastUpdatedDate = parcel.readLong()
                        val trainInfo =
                                if (parcel.readInt() == 0) null
                                else TrainInfo.CREATOR.createFromParcel(parcel)
                        // The count written by writeToParcel sets both the list capacity and the
                        // loop bound; 0 gives an empty list.
                        val routeStationCount = parcel.readInt()
                        val routeStations: MutableList<RouteVariantStation> =
                                ArrayList(routeStationCount)
                        for (i in 0 until routeStationCount) { routeStations.add(RouteVariantStation.CREATOR.createFromParcel(parcel)) }
                        return RouteVariantData(
                                id = id,
                                mainTripHash = mainTripHash,
                                trainHash = trainHash,
                                lastUpdatedDate = lastUpdatedDate,
                                trainInfo = trainInfo,
                                routeStations = routeStations
                        )
                    }

                    // Returns a null-filled array of the requested size.
                    override fun newArray(size: Int): Array<RouteVariantData?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
