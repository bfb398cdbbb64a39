/*
 * Carries the train buy links, an optional aeroexpress entry and the offer containers across an
 * Android Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so both sides must change together.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

import android.os.Parcel
import android.os.Parcelable

data class BuyLinksData(
    val trainBuyLinks: List<TrainBuyInfo>,
    val aeroexpressBuyInfo: AeroexpressBuyInfo?,
    val etrainBuyOffers: List<OfferContainer>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<TrainBuyInfo>().apply {
            // Each list is stored as a count followed by that many elements; for example, 2 links
            // are read as the count 2 and then two TrainBuyInfo records.
            repeat(parcel.readInt()) {
                add(TrainBuyInfo.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else AeroexpressBuyInfo.CREATOR.createFromParcel(parcel),
        mutableListOf<OfferContainer>().apply {
            repeat(parcel.readInt()) {
                add(OfferContainer.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trainBuyLinks.size)
        trainBuyLinks.forEach { it.writeToParcel(parcel, flags) }
        // A 0 flag marks a null entry and no data follows it. A 1 flag is followed by the entry's
        // fields, which matches the reader's readInt() == 0 check.
        if (aeroexpressBuyInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            aeroexpressBuyInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(etrainBuyOffers.size)
        etrainBuyOffers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BuyLinksData> {

        override fun createFromParcel(parcel: Parcel): BuyLinksData = BuyLinksData(parcel)

        override fun newArray(size: Int): Array<BuyLinksData?> = arrayOfNulls(size)

    }
}
