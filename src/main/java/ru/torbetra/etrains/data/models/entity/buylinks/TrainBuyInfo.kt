/*
 * Carries one train's purchase links across Android parcels. The Creator reads the fields in
 * exactly the order that writeToParcel writes them, and hands the nested LinkInfo to LinkInfo's
 * own CREATOR.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

import android.os.Parcel
import android.os.Parcelable

data class TrainBuyInfo(
    val trainCode: String,
    val webLink: LinkInfo,
    val webLinkFull: String,
    val appLinkFull: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainBuyInfo> = Creator()
    }

    class Creator : Parcelable.Creator<TrainBuyInfo> {
        /**
         * Each readString()!! throws if the parcel holds a null at that position, so every string
         * field must have been written non-null.
         */
        override fun createFromParcel(parcel: Parcel): TrainBuyInfo =
            TrainBuyInfo(
                trainCode = parcel.readString()!!,
                webLink = LinkInfo.CREATOR.createFromParcel(parcel),
                webLinkFull = parcel.readString()!!,
                appLinkFull = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<TrainBuyInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keep this order in step with createFromParcel, because changing only one side misreads
        // every field that follows.
        dest.writeString(trainCode)
        webLink.writeToParcel(dest, flags)
        dest.writeString(webLinkFull)
        dest.writeString(appLinkFull)
    }
}
