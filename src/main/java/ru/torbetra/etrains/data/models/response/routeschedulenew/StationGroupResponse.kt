/*
 * Holds a possibly null list of possibly null station codes that Gson fills from JSON, and packs
 * it into an Android Parcel as plain ints. The CREATOR companion rebuilds an instance by passing
 * the parcel to the secondary constructor.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StationGroupResponse(
        @SerializedName("stationCodeList")
        val stationCodeList: List<Int?>?
) : Parcelable {
    // Presence flag for the list, then its size, then each element preceded by its own presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { if (parcel.readInt() == 0) null else parcel.readInt() }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the same layout the parcel constructor reads, in the same order. For example, the
     * list [5, null] gives 1, 2, 1, 5, 0, and a null list gives only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied to a local so that the null check smart-casts it.
        val codes = stationCodeList
        if (codes == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(codes.size)
        for (code in codes) {
            if (code == null) {
                dest.writeInt(0)
                continue
            }
            dest.writeInt(1)
            dest.writeInt(code)
        }
    }

    companion object CREATOR : Parcelable.Creator<StationGroupResponse> {
        override fun createFromParcel(parcel: Parcel): StationGroupResponse {
            return StationGroupResponse(parcel)
        }

        override fun newArray(size: Int): Array<StationGroupResponse?> {
            return arrayOfNulls(size)
        }
    }
}
