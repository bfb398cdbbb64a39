/*
 * Wraps one web purchase link so it can travel in a Parcel. Its parcel form is exactly the nested
 * link's parcel form, with no extra header.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

import android.os.Parcel
import android.os.Parcelable

data class AeroexpressBuyInfo(
    val webLink: AeroexpressLinkInfo
) : Parcelable {

    /**
     * Reads the nested link from the current parcel position, which matches what writeToParcel
     * appends.
     */
    constructor(parcel: Parcel) : this(
            AeroexpressLinkInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        webLink.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AeroexpressBuyInfo> {
        override fun createFromParcel(parcel: Parcel): AeroexpressBuyInfo {
            return AeroexpressBuyInfo(parcel)
        }

        override fun newArray(size: Int): Array<AeroexpressBuyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
