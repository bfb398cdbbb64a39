/*
 * Card kinds for schedule rows, each paired with a snake-case string key kept in type.
 */
package ru.torbetra.etrains.screens.schedule.route.page

enum class CardType(val type: String) {
    FULL_CARD("full_card"),
    FULL_CARD_POSSIBLE_CANCEL("full_card_possible_cancel"),
    DEPARTURE_STATION_CANCELLED("departure_station_cancelled"),
    ARRIVAL_STATION_CANCELLED("departure_station_or_trip_cancelled"),
    ROUTE_ENDS_EARLIER("route_ends_earlier"),
    ROUTE_BEGINS_LATER("route_begins_later"),
    TRIP_CANCELLED("trip_cancelled"),
}
