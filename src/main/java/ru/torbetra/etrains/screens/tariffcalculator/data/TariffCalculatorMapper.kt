/*
 * Contract for turning a possibly null tariffs response, plus the queried stations and date, into
 * one RouteTariffInfo.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data

import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffsInfoResponse

interface TariffCalculatorMapper {
    fun parseTariffsInfoResponse(
        tariffsInfoResponse: TariffsInfoResponse?,
        stationFrom: Int,
        stationTo: Int,
        searchDate: String
    ): RouteTariffInfo
}
