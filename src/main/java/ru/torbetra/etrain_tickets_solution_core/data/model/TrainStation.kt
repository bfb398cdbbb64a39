/*
 * Packs a station's code, name, wicket type and NFC flag into a Parcel and rebuilds it through the
 * nested Creator, exposed as CREATOR, reading the fields in the order they were written.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainStation(
    val code: Int,
    val name: String,
    val wicketType: String,
    val hasNfc: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(wicketType)
        parcel.writeInt(if (hasNfc) 1 else 0)
    }

    class Creator : Parcelable.Creator<TrainStation> {
        /**
         * Reads follow writeToParcel's order exactly; a null string fails the !! check, and any
         * nonzero int becomes hasNfc true.
         */
        override fun createFromParcel(parcel: Parcel): TrainStation {
            return TrainStation(
                code = parcel.readInt(),
                name = parcel.readString()!!,
                wicketType = parcel.readString()!!,
                hasNfc = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TrainStation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainStation> = Creator()
    }
}
