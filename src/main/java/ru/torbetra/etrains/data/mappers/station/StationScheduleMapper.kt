/*
 * Converts a station schedule response held in a repository bag into entities for storage.
 * restToStationSchedule builds the schedule header from the response's station name and number.
 * restToStationList turns each response trip into a StationScheduleItem and puts the list back on
 * the same bag. Each item is tagged with the bag's station id and direction, which lets
 * StationSync later delete or query items by those two fields.
 */
package ru.torbetra.etrains.data.mappers.station

import java.util.Calendar
import java.util.Date
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.data.models.entity.StationScheduleItem
import ru.torbetra.etrains.data.models.response.stationschedule.StationTrip
import ru.torbetra.etrains.data.repos.StationScheduleRepo
import ru.torbetra.etrains.helpers.DateHelper

internal open class StationScheduleMapper : BaseStationScheduleMapper {

    override fun restToStationSchedule(bag: StationScheduleRepo.Bag): StationSchedule {
        val reminder = bag.stationSchedule.stationScheduleRoot.station
        return StationSchedule(reminder.name, reminder.number)
    }

    /**
     * Overwrites bag.stationTrips and returns the same bag object rather than a copy.
     */
    override fun restToStationList(bag: StationScheduleRepo.Bag): StationScheduleRepo.Bag {
        bag.stationTrips = (bag.stationSchedule.stationScheduleRoot.stationTripList)
            .filterNot { bag.direction == "all" }
            .map { createTrip(it, bag.stationId, bag.direction) }
        return bag
    }

    private fun createTrip(trip: StationTrip, station: String, directionId: String): StationScheduleItem {
        val item = StationScheduleItem()

        item.scheduleType = trip.scheduleType
        item.from = trip.stationDeparture.name
        item.to = trip.stationArrival.name
        item.changes = trip.tripChanges
        item.hash = trip.hash
        item.scheduleType = trip.scheduleType
        item.type = trip.tripType
        // DateHelper parses the trip's textual time. The numeric timestamp below is kept
        // separately and used for sorting in StationSync.
        item.time = DateHelper.stringToDateFormat(trip.time)
        item.timestamp = Calendar.getInstance().apply {
            // The source timestamp is in seconds; 1700000000 becomes 1700000000000 ms.
            timeInMillis = trip.timestamp * 1000
        }.time
        // The station id and direction come from the request bag, not from the trip. StationSync
        // filters and deletes items by these two fields.
        item.stationId = station
        item.direction = directionId
        // Marks when the item was mapped, not when the trip runs.
        item.lastUpdated = Date()

        return item
    }
}
