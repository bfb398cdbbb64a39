/*
 * Contract for mapping a station schedule bag into a schedule header and into its list of trip
 * items.
 */
package ru.torbetra.etrains.data.mappers.station

import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.data.repos.StationScheduleRepo

interface BaseStationScheduleMapper {
    fun restToStationSchedule(bag: StationScheduleRepo.Bag): StationSchedule
    fun restToStationList(bag: StationScheduleRepo.Bag): StationScheduleRepo.Bag
}
