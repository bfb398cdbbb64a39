package ru.torbetra.etrains.data.mappers

import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.helpers.db.entity.HistoryRecord

object OldDbMapperExtensions {
    /**
     * The id joins both numbers with an underscore, so 12 and 34 give "12_34". A missing number
     * becomes 0 as a code but "null" inside the id.
     */
    fun HistoryRecord.asRouteSchedule(): RouteSchedule =
        RouteSchedule(
            id = "${fromStationNumber}_${toStationNumber}",
            fromStation = fromStationName,
            toStation = toStationName,
            fromStationCode = fromStationNumber?.toInt() ?: 0,
            toStationCode = toStationNumber?.toInt() ?: 0,
            favorite = isFavorite,
            lastSeen = lastSeen?.toLong() ?: 0,
            alias = alias,
        )

    /**
     * Only the destination side of the record is kept; a missing lastSeen becomes 0.
     */
    fun HistoryRecord.asStationSchedule(): StationSchedule =
        StationSchedule(
            title = toStationName,
            stationCode = toStationNumber,
            favorite = isFavorite,
            alias = alias,
            lastSeen = lastSeen?.toLong() ?: 0,
        )
}
