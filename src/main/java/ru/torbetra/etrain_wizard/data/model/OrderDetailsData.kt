/*
 * Carries a train ticket order's route, date, trains, tariff and flags between Android components
 * by writing every field to a Parcel and rebuilding it in CREATOR. createFromParcel must read
 * values in exactly the order writeToParcel writes them, or later fields get the wrong bytes. The
 * optional trains and the tariff id are each preceded by an int presence flag (0 absent, 1
 * present), and enums travel by their constant names.
 */
package ru.torbetra.etrain_wizard.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailsData(
    val stationFrom: String,
    val stationFromCode: Int,
    val stationTo: String,
    val stationToCode: Int,
    val arrivalStationHasNfc: Boolean,
    val departureStationHasNfc: Boolean,
    val date: String,
    val userEmail: String,
    var paymentType: PaymentType = PaymentType.CARD,
    val currentOfferPlan: String,
    val commonTrains: Train.Common? = null,
    val expressTrain: Train.Express? = null,
    val price: String? = null,
    val routeCode: String,
    val currentTariffId: Int?,
    val provider: ProviderCode,
    val isFavouriteRoute: Boolean = false,
    val isNotificationOnRoute: Boolean = false,
    val purchaseType: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(stationFrom)
            writeInt(stationFromCode)
            writeString(stationTo)
            writeInt(stationToCode)
            writeInt(if (arrivalStationHasNfc) 1 else 0)
            writeInt(if (departureStationHasNfc) 1 else 0)
            writeString(date)
            writeString(userEmail)
            writeString(paymentType.name)
            writeString(currentOfferPlan)
            // A 0 flag alone means no common trains. A 1 is followed by the train's own parcel
            // data, which createFromParcel passes to Train.Common.CREATOR.
            if (commonTrains == null) writeInt(0) else {
                writeInt(1)
                commonTrains.writeToParcel(parcel, flags)
            }
            if (expressTrain == null) writeInt(0) else {
                writeInt(1)
                expressTrain.writeToParcel(parcel, flags)
            }
            // price may be null; writeString accepts null and readString returns it as null, so no
            // presence flag is needed here.
            writeString(price)
            writeString(routeCode)
            // The flag is required because a bare writeInt could not represent a null tariff id.
            if (currentTariffId == null) writeInt(0) else {
                writeInt(1)
                writeInt(currentTariffId)
            }
            // Enums are stored by name, so renaming a ProviderCode or PaymentType constant breaks
            // reading, because valueOf throws IllegalArgumentException on an unknown name.
            writeString(provider.name)
            writeInt(if (isFavouriteRoute) 1 else 0)
            writeInt(if (isNotificationOnRoute) 1 else 0)
            writeString(purchaseType)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetailsData> {
        /**
         * Each !! throws NullPointerException if a non-null string field reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsData = OrderDetailsData(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            PaymentType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Train.Common.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Train.Express.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            ProviderCode.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OrderDetailsData?> = arrayOfNulls(size)
    }
}
