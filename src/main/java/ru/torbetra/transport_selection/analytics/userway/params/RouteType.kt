/*
 * Route kinds, each mapped to a lowercase analytics name by RouteTypeUserWayParam.
 */
package ru.torbetra.transport_selection.analytics.userway.params

enum class RouteType {
    ONEWAY,
    ROUNDTRIP
}
