package ru.torbetra.etrains.data.models.entity

/**
 * Every field has a default, so RouteScheduleData() yields empty lists and an empty date.
 */
data class RouteScheduleData(
    var mainTripList: List<RouteTrip> = mutableListOf(),
    var variantTripList: List<RouteTrip> = mutableListOf(),
    var patches: List<Patch> = mutableListOf(),
    var date: String = "",
    var isZhdInstalled: Boolean = false
)
