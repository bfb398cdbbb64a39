/*
 * Builds a TripInfo entity from a trip REST response. The filters supply the id, the route and the
 * date in dd.MM.yyyy form, and the response supplies the names, type, scheme, stations and overall
 * changes. Each response station becomes a Station with an HH:mm time, a timestamp converted from
 * seconds, and its per-change times. Availability and zone orders walk the finished station list
 * in order, so both must run after addAll. updateTime records the moment of mapping.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import io.realm.RealmList
import java.util.Calendar
import java.util.Date
import ru.torbetra.etrains.data.mappers.DateMapper
import ru.torbetra.etrains.data.models.entity.Station
import ru.torbetra.etrains.data.models.entity.StationChange
import ru.torbetra.etrains.data.models.entity.TripChange
import ru.torbetra.etrains.data.models.entity.TripInfo
import ru.torbetra.etrains.data.models.response.trip.OverallChange
import ru.torbetra.etrains.data.models.response.trip.SpecificChange
import ru.torbetra.etrains.data.models.response.trip.TripResponse
import ru.torbetra.etrains.data.models.response.trip.TripStation

open class TripInfoMapper : BaseTripInfoMapper {
    override fun restToTripInfo(response: TripResponse, filters: Triple<String, String, String>): TripInfo {
        return TripInfo().apply {
            val root = response.tripRoot
            with (filters) {
                id = first
                route = second
                number = root.tripDetail.number
                // If the third filter does not parse, the date is null rather than the current
                // day.
                date = DateMapper.stringToDateNullable(third, "dd.MM.yyyy")
            }
            nameFrom = root.departureStation.name
            nameTo = root.arrivalStation.name
            type = root.tripDetail.trainType
            scheme = root.tripDetail.schedule
            // Stations and changes are added only when the new TripInfo already holds non-null
            // lists.
            stations?.run {
                addAll(root.tripStationList.map { it.createStation() })
            }
            // For the route "12_34", stations are activated from number or metaStation "12"
            // through "34".
            stations?.let { it.setupAvailability(filters.second.numberFrom(), filters.second.numberTo()) }
            stations?.let { it.setupZoneOrders() }

            changes?.addAll(root.changeList.map { it.createTripChange() })
            updateTime = Date()
        }
    }

    companion object Helpers {
        private fun TripStation.createStation(): Station {
            return Station().apply {
                name = stationName
                number = stationNumber
                metaStation = this@createStation.metaStation
                time = DateMapper.stringToDateFormatNullable(departureTime)
                zone = this@createStation.zone
                with (Calendar.getInstance()) {
                    // The response timestamp is in seconds, while Calendar expects milliseconds,
                    // hence the factor of 1000.
                    this.timeInMillis = this@createStation.timestamp * 1000
                    this@apply.timestamp = this.time
                }
                changes.addAll(
                    changeList.changes.map { it.createStationChange() }
                )
            }
        }

        private fun OverallChange.createTripChange(): TripChange {
            return TripChange(
                title = title,
                scheme = schedule
            )
        }

        private fun SpecificChange.createStationChange(): StationChange {
            return StationChange(
                departureTime = departureTime,
                arrivalTime = arrivalTime
            )
        }

        /**
         * Zone orders count runs of equal zones, not distinct zones. For example, zones A, A, B, A
         * get orders 1, 1, 2, 3.
         */
        private fun RealmList<Station>.setupZoneOrders() {
            var zoneOrder = 0
            forEachIndexed { index, station ->
                if (index == 0 || station.zone != get(index - 1).zone) {
                    zoneOrder++
                }
                station.zoneOrder = zoneOrder
            }
        }

        // Stations from the departure one through the arrival one become active;
        // without a route only the matching station is active
        private fun RealmList<Station>.setupAvailability(numberFrom: String, numberTo: String) {
            val isRoute = numberFrom != numberTo
            var currentState = false
            // The flag is assigned before numberTo is checked, so the arrival station itself stays
            // active. For stations 10, 12, 15, 34, 40 and the route "12_34", only 12, 15 and 34
            // are active. If numberFrom never matches, none are active.
            forEach {
                if (isRoute) {
                    if (it.number == numberFrom || it.metaStation == numberFrom)
                        currentState = true
                    it.isActive = currentState
                    if (it.number == numberTo || it.metaStation == numberTo)
                        currentState = false
                }
                else {
                    it.isActive = it.number == numberTo
                }
            }
        }

        // Route is written as "from_to"
        private fun String.numberFrom(): String {
            // Only the first underscore splits the string, so "a_b_c" gives "a" here and "b_c" in
            // numberTo. Without an underscore, both functions return the whole string, which makes
            // isRoute false in setupAvailability.
            if (this.contains("_"))
                indexOf("_").let {
                    return substring(0, it)
                }
            return this
        }

        private fun String.numberTo(): String {
            if (this.contains("_"))
                indexOf("_").let {
                    return substring(it + 1)
                }
            return this
        }
    }
}
