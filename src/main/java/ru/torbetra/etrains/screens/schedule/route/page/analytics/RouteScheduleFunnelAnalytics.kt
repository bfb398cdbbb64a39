/*
 * Sends funnel-type analytics. It builds a funnel event object, then unpacks its name, type and
 * parameter map into one Analytics.send call, with the type wrapped in EventType.Funnel. The only
 * public entry is the schedule-loaded event, whose epoch-millisecond date is first turned into a
 * calendar date.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics

import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import ru.torbetra.etrains.analytics.userway.events.EtrainsFunnelEvent
import ru.torbetra.etrains.analytics.userway.params.LocalDateAnalyticEventParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam.RouteType
import ru.torbetra.etrains.screens.schedule.route.page.analytics.events.funnel.EtrainScheduleWithDateLoadedMindboxEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
class RouteScheduleFunnelAnalytics @Inject constructor(
    val analytics: Analytics
) {
    /**
     * Every public method here goes through this helper, so the EventType.Funnel wrapping is
     * applied in one place.
     */
    private fun sendFunnelEvent(event: EtrainsFunnelEvent) {
        analytics.send(
            event = event.eventName,
            type = EventType.Funnel(event.eventType),
            params = event.paramsMap
        )
    }

    fun sendEtrainScheduleWithDateLoaded(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        trainsCount: Int,
        departureDate: Long,
        routeType: RouteType
    ) {
        // The calendar date depends on the device time zone: 0 ms becomes 1970-01-01 at UTC+3 but
        // 1969-12-31 at UTC-5.
        sendFunnelEvent(
            EtrainScheduleWithDateLoadedMindboxEvent(
                etrainArrivalStationNumber = etrainArrivalStationNumber,
                etrainDepartureStationNumber = etrainDepartureStationNumber,
                trainsCount = trainsCount,
                departureDate = LocalDateAnalyticEventParam(
                    Instant
                        .ofEpochMilli(departureDate)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                ),
                routeType = RouteTypeAnalyticsParam(routeType)
            )
        )
    }
}
