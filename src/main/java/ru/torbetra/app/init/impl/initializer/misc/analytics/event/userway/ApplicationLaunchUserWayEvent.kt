/*
 * Builds the "application_launch" user-way action event. The constructor arguments are turned into
 * its parameter map once, at construction, so each instance carries a fixed snapshot of launch
 * data.
 */
package ru.torbetra.app.init.impl.initializer.misc.analytics.event.userway

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.appstore.api.core.MobileServicesAvailability.ServicesSource
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class ApplicationLaunchUserWayEvent(
    appsflyerId: String?,
    isSessionIdAid: Boolean?,
    appVersion: String,
    mobileServices: Collection<ServicesSource>
) : UserWayEvent(
    eventName = "application_launch",
    eventType = EventType.ACTION,
    params = buildMap<String, AnalyticsParam> {
        /**
         * Null values are left out of the map, so an unknown id or flag shows up as a missing key
         * rather than an empty value.
         */
        if (appsflyerId != null) {
            put("appsflyer_id", appsflyerId.analyticsParam)
        }
        if (isSessionIdAid != null) {
            put("session_id_is_advertising", isSessionIdAid.analyticsParam)
        }
        put(
            "app_version",
            appVersion.analyticsParam
        )
        /**
         * Each services source becomes its name string, so [GMS, HMS] gives ["GMS", "HMS"]. An
         * empty collection still sends "mobile_services" as an empty list.
         */
        val services = mobileServices.map {
            when (it) {
                ServicesSource.GMS -> "GMS"
                ServicesSource.HMS -> "HMS"
            }
        }
        put(
            "mobile_services",
            services.analyticsParam
        )
    }
)
