/*
 * Groups one route's main and variant trip lists with patches, a date string and an installed
 * flag.
 */
package ru.torbetra.etrains.data.models.entity

data class RouteScheduleData(
    var mainTripList: MutableList<RouteTrip> = mutableListOf(),
    var variantTripList: MutableList<RouteTrip> = mutableListOf(),
    var patches: MutableList<Patch> = mutableListOf(),
    var date: String = "",
    var isZhdInstalled: Boolean = false
)
