/*
 * Resolves station names from route schedule responses.
 */
package ru.torbetra.etrains.data.mappers

import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteStationNewResponse

/**
 * Gives the name of the last station whose code matches, or null when stations is null or nothing
 * matches.
 */
fun findStationName(stationId: Int, stations: List<RouteStationNewResponse>?): String? {
    return stations?.let { allStations ->
        allStations.filter { stationId == it.code }
            .map { it.name }
            .lastOrNull()
    }
}
