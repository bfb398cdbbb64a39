/*
 * Gson fills these fields from JSON keys, and Android Parcel flattening lets the tariff
 * description travel between components. The Parcel constructor reads the fields in the same order
 * that writeToParcel writes them, and CREATOR rebuilds an instance through that constructor.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TariffDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("tripLimit")
    val tripLimit: Int?,
    @SerializedName("durationDays")
    val durationDays: Int,
    @SerializedName("validDays")
    val validDays: String,
    @SerializedName("transfers")
    val transfers: MutableList<String>,
    @SerializedName("discounts")
    val discounts: MutableList<String>,
    @SerializedName("isOption")
    val isOption: Boolean
) : Parcelable {

    /**
     * Reads must match writeToParcel field for field. Each !! throws if a string or list comes
     * back null. For tripLimit, any nonzero marker is followed by the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)

        // A null tripLimit is written as a single 0. A value is written as 1 and then the value,
        // so 10 becomes 1, 10. This keeps null apart from a real 0.
        tripLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeInt(durationDays)
        parcel.writeString(validDays)
        parcel.writeStringList(transfers)
        parcel.writeStringList(discounts)
        // A Parcel has no Kotlin Boolean slot here, so the flag is stored as 1 or 0 and read back
        // as nonzero.
        parcel.writeInt(if (isOption) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, which is why
     * the companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<TariffDetails> {
        override fun createFromParcel(parcel: Parcel): TariffDetails =
            TariffDetails(parcel)

        override fun newArray(size: Int): Array<TariffDetails?> =
            arrayOfNulls(size)
    }
}
