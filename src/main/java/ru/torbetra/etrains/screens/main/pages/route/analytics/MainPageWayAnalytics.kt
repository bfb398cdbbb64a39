/*
 * Turns main page actions into user-way event objects and sends them through the injected
 * Analytics. Each public method builds one event from its arguments. All of them go through one
 * private sender that adds the page param, so every event from this class reaches Analytics tagged
 * as the main page. Event names, types and param maps come from the event classes, and this class
 * passes them on with the type wrapped in EventType.UserWay.
 */
package ru.torbetra.etrains.screens.main.pages.route.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.SystemAvailablesAnalyticsParam
import ru.torbetra.etrains.screens.main.pages.history.analytics.events.MainShownUserWayEvent
import ru.torbetra.etrains.screens.main.pages.route.analytics.events.EtrainSwitchStationsClickUserWayEvent
import ru.torbetra.etrains.screens.main.pages.route.analytics.events.SearchFormCityFieldClickUserWayEvent
import ru.torbetra.etrains.screens.main.pages.route.analytics.events.SearchTapUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

@ScreenScope
class MainPageWayAnalytics @Inject constructor(
    override val analytics: Analytics,
): UserWayAnalytics {
    // Sends the event with the "page" param marking the main screen
    private fun sendUserWayEvent(event: AbsUserWayEvent) {
        // The page entry is on the right of the plus, so if paramsMap already has a page key, the
        // value main replaces it. Plus returns a new map and leaves the event's own map unchanged.
        analytics.sendEvent(
            event.eventName,
            EventType.UserWay(event.eventType),
            event.paramsMap + mapOf("page" to "main".analyticsParam),
        )
    }

    fun sendEtrainSwitchStationsClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
    ) {
        sendUserWayEvent(
            event = EtrainSwitchStationsClickUserWayEvent(
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber,
            )
        )
    }

    /**
     * The permission list is passed through as given; MainPageAnalytics reads it from the device
     * just before calling.
     */
    fun sendMainShown(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        availablePermissions: List<SystemAvailablesAnalyticsParam.Permission>,
    ) {
        sendUserWayEvent(
            event = MainShownUserWayEvent(
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber,
                availablePermissions = availablePermissions,
            )
        )
    }

    fun sendSearchFormCityFieldClick(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
        direction: BlockAnalyticsParam.Block,
    ) {
        sendUserWayEvent(
            event = SearchFormCityFieldClickUserWayEvent(
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber,
                direction = direction,
            )
        )
    }

    fun sendSearchTap(
        departureStationNumber: Int?,
        arrivalStationNumber: Int?,
    ) {
        sendUserWayEvent(
            event = SearchTapUserWayEvent(
                departureStationNumber = departureStationNumber,
                arrivalStationNumber = arrivalStationNumber,
            )
        )
    }
}
