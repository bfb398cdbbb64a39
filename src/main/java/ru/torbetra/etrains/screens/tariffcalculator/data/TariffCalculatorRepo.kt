/*
 * Supplies tariff data for a station pair on a date as a single RouteTariffInfo through an RxJava
 * Single.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data

import io.reactivex.Single
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo

interface TariffCalculatorRepo {
    fun loadTariffs(stationFrom: Int, stationTo: Int, date: String): Single<RouteTariffInfo>
}
