/*
 * Models a tariff calculator option as one of two variants with the same date and station pair, so
 * callers can branch on Data versus Empty.
 */
package ru.torbetra.etrains.data.models.entity

import ru.torbetra.etrains.data.FastOptionItem

sealed class TariffCalculatorItem : FastOptionItem {

    data class Data(
        val date: String,
        val stationFrom: Int,
        val stationTo: Int,
    ) : TariffCalculatorItem() {
        /**
         * Replaces the generated toString with a fixed label, so the date and stations do not
         * appear in it.
         */
        override fun toString(): String = "Tariff_calculator_option_card"
    }

    data class Empty(
        val date: String,
        val stationFrom: Int,
        val stationTo: Int,
    ) : TariffCalculatorItem()
}
