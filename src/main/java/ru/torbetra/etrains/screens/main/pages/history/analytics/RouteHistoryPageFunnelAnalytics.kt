/*
 * Turns a favourite heart click into a funnel event and hands it to the shared Analytics service.
 * The public method builds the event object, and the private helper unpacks its name, type and
 * parameters into a single send call.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics

import javax.inject.Inject

import ru.torbetra.etrains.analytics.userway.events.EtrainsFunnelEvent
import ru.torbetra.etrains.screens.main.pages.history.analytics.events.EtrainFavoriteHeartClickMindboxEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * **FUNNEL** - взаимодействия пользователя с экраном.
 */
@ScreenScope
class RouteHistoryPageFunnelAnalytics @Inject constructor(val analytics: Analytics) {

    private fun sendFunnelEvent(event: EtrainsFunnelEvent) {
        // The event's own type is wrapped in EventType.Funnel, so the funnel type set inside the
        // event class passes through unchanged.
        analytics.send(
            event = event.eventName,
            type = EventType.Funnel(event.eventType),
            params = event.paramsMap
        )
    }

    fun sendEtrainFavoriteHeartClick(
        accountId: String,
        departureStationNumber: Int?,
        arrivalStationNumber: Int?
    ) {
        sendFunnelEvent(
            EtrainFavoriteHeartClickMindboxEvent(
                accountId = accountId,
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber
            )
        )
    }
}
