/*
 * Trip direction with the lowercase string sent for each.
 */
package ru.torbetra.analytics.api.event.param

enum class RouteType(val analyticsValue: String) {
    ONEWAY("oneway"),
    ROUNDTRIP("roundtrip")
}
