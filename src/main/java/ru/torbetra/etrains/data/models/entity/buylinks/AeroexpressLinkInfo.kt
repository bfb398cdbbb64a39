/*
 * Describes a purchase web link as a base URL, an airport entry, a date entry and a list of extra
 * key-value parameters, all flattened into one Parcel. Nested entries are written inline through
 * their own writeToParcel, not as separate parcelables, so reading must follow the write order
 * exactly.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

import android.os.Parcel
import android.os.Parcelable

data class AeroexpressLinkInfo(
    val url: String,
    val airport: LinkKeyValueData,
    val date: LinkKeyValueData,
    val addParams: List<LinkKeyValueData>
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            LinkKeyValueData.CREATOR.createFromParcel(parcel),
            LinkKeyValueData.CREATOR.createFromParcel(parcel),
            ArrayList<LinkKeyValueData>().apply {
                // The list has its element count in front, so two params write 2 followed by both
                // entries, and reading 2 runs the loop twice. An empty list writes only 0.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(LinkKeyValueData.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        airport.writeToParcel(parcel, flags)
        date.writeToParcel(parcel, flags)

        // This count must come before the entries, because the constructor reads it to know how
        // many entries follow.
        parcel.writeInt(addParams.size)
        addParams.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AeroexpressLinkInfo> {
        override fun createFromParcel(parcel: Parcel): AeroexpressLinkInfo {
            return AeroexpressLinkInfo(parcel)
        }

        override fun newArray(size: Int): Array<AeroexpressLinkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
