/*
 * One tariff result is mapped from JSON. Gson maps departureCode and arrivalCode onto stationFrom
 * and stationTo. The Parcel round trip writes the scalar fields and train types first, then embeds
 * TariffDetails inline.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TariffResponse(
    @SerializedName("departureCode")
    val stationFrom: Int,
    @SerializedName("arrivalCode")
    val stationTo: Int,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("tariffType")
    val tariffType: String,
    @SerializedName("trainTypes")
    val trainTypes: MutableList<String>,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("tariffDetails")
    val tariffDetails: TariffDetails
) : Parcelable {

    /**
     * The order mirrors writeToParcel. TariffDetails is read last through its own creator because
     * its fields were appended last, with no class name before them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        TariffDetails.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stationFrom)
        parcel.writeInt(stationTo)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(tariffType)
        parcel.writeStringList(trainTypes)
        parcel.writeString(paymentType)
        // The details are written directly instead of with writeParcelable, so only their fields
        // follow. The constructor has to call TariffDetails.createFromParcel at this exact
        // position.
        tariffDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TariffResponse> {
        override fun createFromParcel(parcel: Parcel): TariffResponse =
            TariffResponse(parcel)

        override fun newArray(size: Int): Array<TariffResponse?> =
            arrayOfNulls(size)
    }
}
