/*
 * Mutable holder whose fields all default, so an empty instance can be filled in later.
 */
package ru.torbetra.etrains.screens.schedule.route.page

data class RouteScheduleParams(
    var departureStation: Int = 0,
    var arrivalStation: Int = 0,
    var date: String = "",
    var mainTripListHash: List<String> = listOf(),
    var mainTripHash: String = ""
)
