/*
 * Wraps optional main and variant route data in one Parcelable. Each part is written and read
 * through its own writeToParcel and CREATOR, behind a presence flag.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

data class TrainRouteData(val routeMainData: RouteMainData?,
                          val routeVariantData: RouteVariantData?) : Parcelable {

    // Each nullable part is preceded by an int flag: 0 means null, 1 means present.
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else RouteMainData.CREATOR.createFromParcel(source),
            if (source.readInt() != 0) RouteVariantData.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Without the flag, a reader could not tell a missing part from real data. When both parts
        // are null, the output is just the ints 0 and 0.
        if (routeMainData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes straight into the same parcel, so its fields follow its
            // flag immediately.
            routeMainData.writeToParcel(this, flags)
        }

        if (routeVariantData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            routeVariantData.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainRouteData> = object : Parcelable.Creator<TrainRouteData> {
            override fun createFromParcel(source: Parcel): TrainRouteData = TrainRouteData(source)
            override fun newArray(size: Int): Array<TrainRouteData?> = arrayOfNulls(size)
        }
    }
}
