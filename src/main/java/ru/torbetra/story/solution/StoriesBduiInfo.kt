/*
 * Carries an area name, an optional area UUID and a block UUID, and writes them into a Parcel by
 * hand. writeToParcel and createFromParcel must keep the same field order.
 */
package ru.torbetra.story.solution

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class StoriesBduiInfo(
    val areaName: String,
    val areaUuid: UUID?,
    val blockUuidElement: UUID,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.areaName)
        parcel.writeSerializable(this.areaUuid)
        parcel.writeSerializable(this.blockUuidElement)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoriesBduiInfo> {
        /**
         * Fields are read in write order: name, then area UUID, then block UUID. A null name fails
         * on !!, and a null block UUID fails the non-null cast.
         */
        override fun createFromParcel(parcel: Parcel): StoriesBduiInfo =
            StoriesBduiInfo(
                areaName = parcel.readString()!!,
                areaUuid = parcel.readSerializable() as UUID?,
                blockUuidElement = parcel.readSerializable() as UUID,
            )

        override fun newArray(size: Int): Array<StoriesBduiInfo?> {
            return arrayOfNulls(size)
        }
    }
}
