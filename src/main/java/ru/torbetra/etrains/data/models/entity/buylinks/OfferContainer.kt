/*
 * Groups the offers under one train code for parceling. The offers are written as a count followed
 * by each Offer inline, and the constructor reads them back in that same order.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

import android.os.Parcel
import android.os.Parcelable

data class OfferContainer(
    val trainCode: String,
    val offers: List<Offer>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Offer>().apply {
            repeat(parcel.readInt()) {
                add(Offer.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trainCode)
        // The count goes before the offers so the constructor can loop exactly that many times; 0
        // gives an empty list.
        parcel.writeInt(offers.size)
        offers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferContainer> {
        override fun createFromParcel(parcel: Parcel): OfferContainer {
            return OfferContainer(parcel)
        }

        override fun newArray(size: Int): Array<OfferContainer?> {
            return arrayOfNulls(size)
        }
    }
}
