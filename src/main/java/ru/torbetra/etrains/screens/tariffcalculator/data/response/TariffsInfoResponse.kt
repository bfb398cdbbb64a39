/*
 * The top-level tariff reply holds a list of TariffResponse records plus shared references. When
 * parcelled, the list is written first and the references block follows, and the constructor reads
 * them back in that order.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TariffsInfoResponse(
    @SerializedName("data")
    val tariffsData: MutableList<TariffResponse>,
    @SerializedName("references")
    val tariffsReferences: TariffsReferences
) : Parcelable {

    // Lists are written as a size followed by the items, without per-item null markers
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { TariffResponse.createFromParcel(parcel) },
        TariffsReferences.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With 3 responses this writes 3 and then three inline records. The constructor's
        // MutableList(3) then calls createFromParcel three times in sequence.
        parcel.writeInt(tariffsData.size)
        for (response in tariffsData) {
            response.writeToParcel(parcel, flags)
        }
        // The references start right after the last response, so the reader reaches them only
        // after consuming exactly the written count of records.
        tariffsReferences.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TariffsInfoResponse> {
        override fun createFromParcel(parcel: Parcel): TariffsInfoResponse =
            TariffsInfoResponse(parcel)

        override fun newArray(size: Int): Array<TariffsInfoResponse?> =
            arrayOfNulls(size)
    }
}
