/*
 * Describes one train offer and flattens it into an Android Parcel. writeToParcel writes the
 * fields in constructor order, letting the stations and tariff write themselves inline. Creator
 * reads them back in exactly that order, so the two must change together.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

import android.os.Parcel
import android.os.Parcelable

data class Offer(
    val id: Int,
    val departure: Int,
    val departureName: String,
    val arrival: Int,
    val arrivalName: String,
    val departureStation: TrainStation,
    val arrivalStation: TrainStation,
    val date: String,
    val tariff: Tariff,
    val nfcFeatureType: NfcFeatureType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(departure)
        writeString(departureName)
        writeInt(arrival)
        writeString(arrivalName)
        departureStation.writeToParcel(dest, flags)
        arrivalStation.writeToParcel(dest, flags)
        writeString(date)
        tariff.writeToParcel(dest, flags)
        // Stored by name; on read, valueOf throws if no constant has that name.
        writeString(nfcFeatureType.name)
    }

    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer = with(parcel) {
            Offer(
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readString()!!,
                TrainStation.CREATOR.createFromParcel(this),
                TrainStation.CREATOR.createFromParcel(this),
                readString()!!,
                Tariff.CREATOR.createFromParcel(this),
                NfcFeatureType.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, the form Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }
}
