/*
 * Takes the tariff calculator screen's analytics calls and forwards them to
 * TariffCalculatorUserWayAnalytics. On the way it turns the departure date string into the Long
 * from asDate().time and reorders the arguments to fit the delegate's signature.
 */
package ru.torbetra.etrains.screens.tariffcalculator.analytics

import javax.inject.Inject

import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam.RouteType
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TariffCalculatorAnalytics @Inject constructor(
    private val userWayAnalytics: TariffCalculatorUserWayAnalytics
) {
    /**
     * routeType defaults to ONEWAY. It comes before isFavourite and isNotification, so callers
     * that leave it out must pass those two flags by name.
     */
    fun sendEtrainTariffs(etrainDepartureStationNumber: Int,
                          etrainArrivalStationNumber: Int,
                          trainsCount: Int,
                          trainsAvailableCount: Int,
                          departureDate: String,
                          routeType: RouteType = RouteType.ONEWAY,
                          isFavourite: Boolean,
                          isNotification: Boolean) {
        // The two flags move ahead of the counts here. The swapped parameters share types, so a
        // mistake in this order would still compile.
        userWayAnalytics.sendEtrainTariffs(etrainDepartureStationNumber, etrainArrivalStationNumber, isFavourite, isNotification,
            trainsCount, trainsAvailableCount,
            departureDate.asDate().time, routeType)
    }

    /**
     * This is the same as sendEtrainTariffs, except that tariffType is also forwarded, as the last
     * argument.
     */
    fun sendEtrainTariffsTypeClick(etrainDepartureStationNumber: Int,
                                   etrainArrivalStationNumber: Int,
                                   trainsCount: Int,
                                   trainsAvailableCount: Int,
                                   departureDate: String,
                                   tariffType: String,
                                   routeType: RouteType = RouteType.ONEWAY,
                                   isFavourite: Boolean,
                                   isNotification: Boolean) {
        userWayAnalytics.sendEtrainTariffsTypeClick(etrainDepartureStationNumber, etrainArrivalStationNumber, isFavourite, isNotification,
            trainsCount, trainsAvailableCount,
            departureDate.asDate().time, routeType, tariffType)
    }
}
