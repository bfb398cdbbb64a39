/*
 * Turns a RouteType into the "route_type" analytics parameter; the asUserWayParam extension wraps
 * an enum value, and the pair is rebuilt on each read.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Информация о типе маршрута
 * args:
 * type - тип маршрута RouteType
 */
@JvmInline
value class RouteTypeUserWayParam(
    private val type: RouteType
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        return "route_type" to typeName().getAnalyticsParam()
    }

    /**
     * There is no else branch, so a new route kind fails to compile until it is named here; for
     * example, ROUNDTRIP gives "roundtrip".
     */
    private fun typeName(): String = when (type) {
        RouteType.ONEWAY -> "oneway"
        RouteType.ROUNDTRIP -> "roundtrip"
    }
}

fun RouteType.asUserWayParam(): RouteTypeUserWayParam {
    return RouteTypeUserWayParam(this)
}
