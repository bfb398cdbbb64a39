/*
 * Bundles the data needed to pay for an order (stations with codes, tariff, optional offer pack
 * hash, date, passenger, contacts, payment type and analytics) and implements Parcelable by hand.
 * writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.etrain_tickets_solution_core.data.model.PassengerData
import ru.torbetra.etrain_tickets_solution_core.data.model.UserContactsData

data class OrderPaymentData(

    val stationFrom: String,

    val stationFromCode: Int,

    val stationTo: String,

    val stationToCode: Int,

    val tariffId: Int,

    val offerPackHash: String?,

    val date: String,

    val passengerData: PassengerData,

    val userContactsData: UserContactsData,

    val orderPaymentType: OrderPaymentType,

    val analyticsData: OrderPaymentAnalyticsData

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nested objects are written inline through their own writeToParcel, so each must read back
     * exactly what it wrote, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stationFrom)
        dest.writeInt(stationFromCode)
        dest.writeString(stationTo)
        dest.writeInt(stationToCode)
        dest.writeInt(tariffId)
        // Nullable: a null here is read back as null.
        dest.writeString(offerPackHash)
        dest.writeString(date)
        passengerData.writeToParcel(dest, flags)
        userContactsData.writeToParcel(dest, flags)
        // Stored by name, so valueOf throws IllegalArgumentException for a name with no matching
        // constant.
        dest.writeString(orderPaymentType.name)
        analyticsData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<OrderPaymentData> {
        /**
         * Each !! turns a missing string into a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OrderPaymentData {
            return OrderPaymentData(
                stationFrom = parcel.readString()!!,
                stationFromCode = parcel.readInt(),
                stationTo = parcel.readString()!!,
                stationToCode = parcel.readInt(),
                tariffId = parcel.readInt(),
                offerPackHash = parcel.readString(),
                date = parcel.readString()!!,
                passengerData = PassengerData.CREATOR.createFromParcel(parcel),
                userContactsData = UserContactsData.CREATOR.createFromParcel(parcel),
                orderPaymentType = OrderPaymentType.valueOf(parcel.readString()!!),
                analyticsData = OrderPaymentAnalyticsData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<OrderPaymentData?> {
            return arrayOfNulls(size)
        }
    }

}
