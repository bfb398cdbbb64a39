/*
 * A single priced offer that is written to and read from a Parcel field by field. Enum-like values
 * travel as their names and are restored with valueOf, and offerPackHash is the only field allowed
 * to be null.
 */
package ru.torbetra.etrains.data.models.entity.buylinks

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.etrain_wizard.data.model.ProviderCode

data class Offer(
    val id: Int,
    val date: String,
    val type: String,
    val plan: String,
    val price: Float,
    val nfcFeatureType: NfcFeatureType,
    val offerPackHash: String?,
    val provider: ProviderCode
) : Parcelable {

    /**
     * Only offerPackHash is read without !!, so a null written for it comes back as null. The two
     * valueOf calls throw IllegalArgumentException if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        NfcFeatureType.valueOf(parcel.readString()!!),
        parcel.readString(),
        ProviderCode.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(date)
        parcel.writeString(type)
        parcel.writeString(plan)
        parcel.writeFloat(price)
        // Writing the name instead of the ordinal means that reordering the NfcFeatureType
        // constants does not change how a value is decoded.
        parcel.writeString(nfcFeatureType.name)
        parcel.writeString(offerPackHash)
        parcel.writeString(provider.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
