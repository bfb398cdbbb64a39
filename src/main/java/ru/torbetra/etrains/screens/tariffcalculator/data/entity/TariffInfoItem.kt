/*
 * A tariff entry holds station numbers, price, train and payment types, nested tariff details and
 * references, and optional benefit figures, and is made Parcelable by hand. A Parcel stores no
 * field names, so writeToParcel and createFromParcel must write and read the fields in exactly the
 * same order. The nested objects are written inline by their own writeToParcel and read back
 * through their CREATOR.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data.entity

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffDetails
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffsReferences

/**
 * isRecommended is the only var, so it can be changed after construction while every other field
 * stays fixed.
 */
data class TariffInfoItem(
    val stationNumberFrom: Int,
    val stationNumberTo: Int,
    val amount: String,
    val currency: String,
    val tariffType: String,
    val trainTypes: List<String>,
    val trainGroupTypes: List<String>,
    val paymentType: String,
    val tariffDetails: TariffDetails,
    val tariffReferences: TariffsReferences,
    var isRecommended: Boolean,
    val oneTripBenefit: Double?,
    val tripNumberBenefit: Int?,
    val oneTripPrice: Double?,
) : BaseTariffInfoItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stationNumberFrom)
        parcel.writeInt(stationNumberTo)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(tariffType)
        parcel.writeStringList(trainTypes)
        parcel.writeStringList(trainGroupTypes)
        parcel.writeString(paymentType)
        tariffDetails.writeToParcel(parcel, flags)
        tariffReferences.writeToParcel(parcel, flags)
        // The Boolean goes out as an int (1 or 0), and reading turns any non-zero value back into
        // true.
        parcel.writeInt(if (isRecommended) 1 else 0)
        // Each nullable value is preceded by a presence flag: 0 for null, 1 for a value
        if (oneTripBenefit != null) {
            parcel.writeInt(1)
            parcel.writeDouble(oneTripBenefit)
        } else {
            parcel.writeInt(0)
        }
        if (tripNumberBenefit != null) {
            parcel.writeInt(1)
            parcel.writeInt(tripNumberBenefit)
        } else {
            parcel.writeInt(0)
        }
        if (oneTripPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(oneTripPrice)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are included in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffInfoItem> {
        override fun createFromParcel(parcel: Parcel): TariffInfoItem {
            // Arguments follow constructor order, mirroring writeToParcel. A null string or list
            // makes the !! throw. For each optional value, takeIf turns a flag of 0 into null, so
            // its payload is never read.
            return TariffInfoItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                TariffDetails.CREATOR.createFromParcel(parcel),
                TariffsReferences.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
            )
        }

        override fun newArray(size: Int): Array<TariffInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
