/*
 * Describes one purchase link: a URL, four fixed key-value fields and any number of extra
 * parameters, all sent through a Parcel. The read order in the Parcel constructor mirrors
 * writeToParcel, and the nested LinkKeyValueData values are written inline rather than as separate
 * parcelables.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

import android.os.Parcel
import android.os.Parcelable

data class LinkInfo (
        val url: String,
        val departure: LinkKeyValueData,
        val arrival: LinkKeyValueData,
        val trainNumber: LinkKeyValueData,
        val date: LinkKeyValueData,
        val addParams: List<LinkKeyValueData>
) : Parcelable {
    /**
     * The url is read with !!, so a parcel holding a null string fails here with a
     * NullPointerException; the four fixed fields must be read in the order departure, arrival,
     * trainNumber, date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        LinkKeyValueData.CREATOR.createFromParcel(parcel),
        LinkKeyValueData.CREATOR.createFromParcel(parcel),
        LinkKeyValueData.CREATOR.createFromParcel(parcel),
        LinkKeyValueData.CREATOR.createFromParcel(parcel),
        mutableListOf<LinkKeyValueData>().apply {
            repeat(parcel.readInt()) {
                add(LinkKeyValueData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            departure.writeToParcel(this, flags)
            arrival.writeToParcel(this, flags)
            trainNumber.writeToParcel(this, flags)
            date.writeToParcel(this, flags)
            // The size goes in first so the reader knows how many addParams records to read; an
            // empty list writes just 0.
            writeInt(addParams.size)
            addParams.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkInfo> {
        override fun createFromParcel(parcel: Parcel): LinkInfo {
            return LinkInfo(parcel)
        }

        override fun newArray(size: Int): Array<LinkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
