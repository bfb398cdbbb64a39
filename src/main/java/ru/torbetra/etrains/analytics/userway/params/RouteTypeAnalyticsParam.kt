/*
 * Wraps the route kind and exposes it as the string analytics parameter keyed route_type.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class RouteTypeAnalyticsParam(val routeType: RouteType) {
    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "route_type" to routeType.value.getAnalyticsParam()
    /**
     * The string sent is the value in parentheses, so CONNECTING_TRIP reports connectingtrip, with
     * no underscore.
     */
    enum class RouteType(val value: String) {
        ONEWAY("oneway"),
        CONNECTING_TRIP("connectingtrip")
    }
}
