/*
 * Holds a station name together with an optional twin station id.
 */
package ru.torbetra.etrains.data.mappers.route

internal data class StationNameAndCode(
        var twinStationId: Int?,
        var stationName: String
)
