/*
 * Carries the tariff calculator's search inputs (date, origin and destination station numbers,
 * preselected train group) plus analytics data between Android components through a hand-written
 * Parcelable. writeToParcel and CREATOR.createFromParcel form a pair: each field is read back in
 * exactly the order it was written, with analyticsData last. Changing the order or adding a field
 * on only one side shifts every later read.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TariffCalculatorParams(
    val searchDate: String,
    val stationFrom: Int,
    val stationTo: Int,
    val preselectedTrainGroup: String,
    val analyticsData: TariffAnalyticsData
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchDate)
        dest.writeInt(stationFrom)
        dest.writeInt(stationTo)
        dest.writeString(preselectedTrainGroup)
        // analyticsData is written inline rather than as a nested Parcelable, so it is read back
        // with the TariffAnalyticsData creator directly.
        analyticsData.writeToParcel(dest, flags)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TariffCalculatorParams> {
        /**
         * Both readString calls use !!, so reading a parcel whose string slot holds null throws
         * instead of building params.
         */
        override fun createFromParcel(parcel: Parcel): TariffCalculatorParams =
            TariffCalculatorParams(
                searchDate = parcel.readString()!!,
                stationFrom = parcel.readInt(),
                stationTo = parcel.readInt(),
                preselectedTrainGroup = parcel.readString()!!,
                analyticsData = parcelableCreator<TariffAnalyticsData>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<TariffCalculatorParams?> = arrayOfNulls(size)
    }
}
