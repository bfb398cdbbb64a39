/*
 * Moves a five-field platform record between Android components as a Parcel. writeToParcel writes
 * the fields in a fixed order, and Creator reads them back in that same order, so the two must
 * change together.
 */
package ru.torbetra.etrains.data.models.entity

import android.os.Parcel
import android.os.Parcelable

data class PlatformPayload(val hash: String, val code: Int, val date: String, val number: String, val departure: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hash)
        dest.writeInt(code)
        dest.writeString(date)
        dest.writeString(number)
        dest.writeString(departure)
    }

    class Creator : Parcelable.Creator<PlatformPayload> {
        /**
         * Reads the fields back in write order. If any string comes back null, the !! throws a
         * NullPointerException.
         */
        override fun createFromParcel(part: Parcel): PlatformPayload {
            return PlatformPayload(
                    part.readString()!!,
                    part.readInt(),
                    part.readString()!!,
                    part.readString()!!,
                    part.readString()!!)
        }

        override fun newArray(size: Int): Array<PlatformPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, because Android looks it up by that name to rebuild
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformPayload> = Creator()
    }
}
