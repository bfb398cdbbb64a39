/*
 * Writes key and then value as two strings, and reads them back in the same order through CREATOR,
 * so the two sides must stay in step.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

import android.os.Parcel
import android.os.Parcelable

/**
 * One query parameter of a buy link: its name and value.
 */
data class LinkKeyValueData(
        val key: String,
        val value: String
) : Parcelable {
    /**
     * The order here must match writeToParcel. The !! throws NullPointerException if the parcel
     * holds a null string at either place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkKeyValueData> {
        override fun createFromParcel(parcel: Parcel): LinkKeyValueData {
            return LinkKeyValueData(parcel)
        }

        override fun newArray(size: Int): Array<LinkKeyValueData?> {
            return arrayOfNulls(size)
        }
    }
}
