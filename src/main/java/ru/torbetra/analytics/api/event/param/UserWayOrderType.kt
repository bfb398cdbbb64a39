/*
 * Order type per transport with its reported string, e.g. TRAIN gives zhd_order.
 */
package ru.torbetra.analytics.api.event.param

enum class UserWayOrderType(val value: String) {
    AVIA("forder"),
    TRAIN("zhd_order"),
    BUS("bus_order")
}
