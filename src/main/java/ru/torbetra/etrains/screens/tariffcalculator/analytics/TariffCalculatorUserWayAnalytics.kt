/*
 * Turns plain values into typed analytics param objects and sends them as user-way events through
 * sendEvent, which comes from UserWayAnalytics and uses the injected Analytics. There are two
 * events. One is a page event for the tariff list, and the other is an action event for choosing a
 * tariff type. The action event carries the same eight params plus the tariff type. Callers pass
 * the departure date as a Long, as TariffCalculatorAnalytics does after it parses the string.
 */
package ru.torbetra.etrains.screens.tariffcalculator.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TariffTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsAvailableCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsCountAnalyticsParam
import ru.torbetra.etrains.screens.tariffcalculator.analytics.events.EtrainTariffsTypeClickUserWayEvent
import ru.torbetra.etrains.screens.tariffcalculator.analytics.events.EtrainTariffsUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Because of ScreenScope, the screen's component shares one instance among everything it injects.
 */
@ScreenScope
class TariffCalculatorUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayAnalytics {

    /**
     * This only delegates to the interface default, so the screen adds no default params of its
     * own.
     */
    override fun getDefaultParams(params: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> {
        return super.getDefaultParams(params)
    }

    /**
     * Each value is wrapped in its own param type. The event constructor checks those types, so
     * arrival and departure can only be mixed up at this call site, where both are plain Int. Note
     * that this method takes departure first, while the event takes arrival first.
     */
    fun sendEtrainTariffs(departureStationNumber: Int,
                          arrivalStationNumber: Int,
                          isFavourite: Boolean,
                          isNotification: Boolean,
                          trainsCount: Int,
                          trainsAvailableCount: Int,
                          departureDate: Long,
                          routeType: RouteTypeAnalyticsParam.RouteType) {
        // A new event object is built on each call. Nothing is cached between sends.
        sendEvent(
            EtrainTariffsUserWayEvent(
                EtrainArrivalStationNumberAnalyticsParam(arrivalStationNumber),
                EtrainDepartureStationNumberAnalyticsParam(departureStationNumber),
                IsFavouriteAnalyticsParam(isFavourite),
                IsNotificationAnalyticsParam(isNotification),
                TrainsCountAnalyticsParam(trainsCount),
                TrainsAvailableCountAnalyticsParam(trainsAvailableCount),
                DepartureDateAnalyticsParam(departureDate),
                RouteTypeAnalyticsParam(routeType),
            )
        )
    }

    /**
     * tariffType is wrapped as given, without any check, so an empty string is sent as is.
     */
    fun sendEtrainTariffsTypeClick(departureStationNumber: Int,
                                   arrivalStationNumber: Int,
                                   isFavourite: Boolean,
                                   isNotification: Boolean,
                                   trainsCount: Int,
                                   trainsAvailableCount: Int,
                                   departureDate: Long,
                                   routeType: RouteTypeAnalyticsParam.RouteType,
                                   tariffType: String) {
        // The argument order matches EtrainTariffsTypeClickUserWayEvent's constructor, with
        // tariffType last.
        sendEvent(
            EtrainTariffsTypeClickUserWayEvent(
                EtrainArrivalStationNumberAnalyticsParam(arrivalStationNumber),
                EtrainDepartureStationNumberAnalyticsParam(departureStationNumber),
                IsFavouriteAnalyticsParam(isFavourite),
                IsNotificationAnalyticsParam(isNotification),
                TrainsCountAnalyticsParam(trainsCount),
                TrainsAvailableCountAnalyticsParam(trainsAvailableCount),
                DepartureDateAnalyticsParam(departureDate),
                RouteTypeAnalyticsParam(routeType),
                TariffTypeAnalyticsParam(tariffType),
            )
        )
    }
}
