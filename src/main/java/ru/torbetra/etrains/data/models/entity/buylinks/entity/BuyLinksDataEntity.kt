/*
 * Carries one stored set of purchase links for a station pair and date as a Parcelable.
 * writeToParcel writes the scalar fields in declaration order and then lets the nested
 * BuyLinksData append its own fields. CREATOR reads them back in exactly that order, so both
 * methods must change together.
 */
package ru.torbetra.etrains.data.models.entity.buylinks.entity

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.etrains.data.models.entity.buylinks.BuyLinksData

data class BuyLinksDataEntity(
    val id: Long,
    val buyLinksDataId: String,
    val stationFrom: Int,
    val stationTo: Int,
    val linksDate: String,
    val lastRequestDate: Long,
    val buyLinksData: BuyLinksData
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BuyLinksDataEntity> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read consumes the value of
         * the matching write below.
         */
        override fun createFromParcel(parcel: Parcel) = BuyLinksDataEntity(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            BuyLinksData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BuyLinksDataEntity?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(buyLinksDataId)
            writeInt(stationFrom)
            writeInt(stationTo)
            writeString(linksDate)
            writeLong(lastRequestDate)
            // This write must stay last, because createFromParcel hands the rest of the parcel to
            // BuyLinksData after the six scalar reads.
            buyLinksData.writeToParcel(dest, flags)
        }
    }
}
