/*
 * Mutable holder for a path, origin and destination stations, and a date string.
 */
package ru.torbetra.etrains.data.models.entity

data class PushAction(
    var path: String = "",
    var stationNumberFrom: String = "",
    var stationNumberTo: String = "",
    var stationFrom: String = "",
    var stationTo: String = "",
    var date: String = ""
)
