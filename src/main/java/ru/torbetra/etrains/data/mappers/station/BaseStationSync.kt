/*
 * Contract for storing and reading station schedules, directions and trip items. StationSync
 * implements it with Realm. The two save methods that take a bag return it, so calls can be
 * chained after the mapper fills the bag.
 */
package ru.torbetra.etrains.data.mappers.station

import android.util.Pair
import ru.torbetra.etrains.data.models.entity.StationDirection
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.data.models.entity.StationScheduleItem
import ru.torbetra.etrains.data.repos.StationScheduleRepo

interface BaseStationSync {

    /**
     * Flips the favourite flag on the stored schedule looked up by this id.
     */
    fun changeFavorite(stationId: String)

    fun saveDirectionsToDb(bag: StationScheduleRepo.Bag): StationScheduleRepo.Bag

    fun saveListToDb(bag: StationScheduleRepo.Bag): StationScheduleRepo.Bag

    fun saveStationSchedule(stationSchedule: StationSchedule): StationSchedule?

    fun getStationSchedule(directionId: String): StationSchedule?

    fun getStationDirections(stationId: String?): List<StationDirection>

    /**
     * The first pair value is a station id. The second is a direction, or "all" for every
     * direction.
     */
    fun getStations(pair: Pair<String, String>): List<StationScheduleItem>
}
