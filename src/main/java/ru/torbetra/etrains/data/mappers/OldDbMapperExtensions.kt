/*
 * Converts stored history records into route and station schedule entities.
 */
package ru.torbetra.etrains.data.mappers

import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.helpers.db.entity.HistoryRecord

object OldDbMapperExtensions {
    /**
     * The id joins both station numbers with an underscore, so 12 and 34 give "12_34". A null
     * number becomes 0 in the numeric fields but shows as "null" in the id. A non-numeric number
     * makes toInt throw.
     */
    fun HistoryRecord.asRouteSchedule(): RouteSchedule =
        RouteSchedule(
            id = "${fromStationNumber}_${toStationNumber}",
            stationNameFrom = fromStationName,
            stationNameTo = toStationName,
            stationNumberFrom = fromStationNumber?.toInt() ?: 0,
            stationNumberTo = toStationNumber?.toInt() ?: 0,
            isFavorite = isFavorite,
            lastSeen = lastSeen ?: 0,
            alias = alias,
        )

    /**
     * Only the destination side is kept: it becomes the direction, and a null lastSeen becomes 0.
     */
    fun HistoryRecord.asStationSchedule(): StationSchedule =
        StationSchedule(
            directionName = toStationName,
            directionId = toStationNumber,
            isFavorite = isFavorite,
            alias = alias,
            lastSeen = lastSeen ?: 0,
        )
}
