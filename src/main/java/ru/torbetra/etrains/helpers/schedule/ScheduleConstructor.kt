/*
 * Builds the list of trips for one date from RouteScheduleData. Variant trips replace main trips
 * that have the same hash, or are appended if none matches. Patches dated for that day then
 * override a trip's running day, and the list is filtered against each trip's weekly bit mask. The
 * helpers edit data.mainTripList and the trip objects in place, so later build calls on the same
 * data see those changes.
 */
package ru.torbetra.etrains.helpers.schedule

import ru.torbetra.etrains.data.models.entity.RouteScheduleData
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.helpers.asDayOfWeek
import ru.torbetra.etrains.helpers.ext.daysFromBitValues

class ScheduleConstructor : BaseScheduleConstructor {

    /**
     * Добавление к поездам patches
     * */
    private fun addPatchesToTrips(tripRawList: List<RouteTrip>, patches: List<Patch>, date: String): List<RouteTrip> {
        // Only patches whose date equals the requested date apply. When several line patches match
        // a trip's lineId, each assignment overwrites trip.patch, so the last one wins.
        tripRawList.forEach { trip ->
            val patchesForSelectedDay = patches.filter { it.date == date }
            patchesForSelectedDay.forEach { patch ->
                val tripPatches = patch.linePatches.filter { it.lineId == trip.lineId }
                tripPatches.forEach { tripPatch -> trip.patch = asDayOfWeek(tripPatch.patch) }
            }
        }
        return tripRawList
    }


    /**
     * Добавление variants к поездам
     * */
    private fun addVariantsToMainTripList(data: RouteScheduleData): List<RouteTrip> {
        data.variantTripList.forEach { variantTrip ->

            val commonTrip = data.mainTripList.indexOfFirst { it.hash == variantTrip.hash }

            // indexOfFirst gives -1 when no main trip shares the hash, so the variant is appended;
            // otherwise it takes that trip's slot and keeps the list order.
            if (commonTrip != -1) {
                data.mainTripList[commonTrip] = variantTrip
            } else {
                // Needs mainTripList to be a mutable list.
                data.mainTripList.add(variantTrip)
            }

        }
        return data.mainTripList
    }


    /**
     * Фильтрация
     * */
    private fun filterByDayOfWeek(routeTrip: RouteTrip, inputDate: String): Boolean {
        // A patch day, when set, takes the place of the weekday derived from the input date.
        val dateToString = routeTrip.patch ?: asDayOfWeek(inputDate)
        val elementsOfTripTimeTable = daysFromBitValues(routeTrip.weekTimeTable)
        // The trip is kept when that day string equals one of the day names decoded from
        // weekTimeTable.
        return elementsOfTripTimeTable.map { it.name }.contains(dateToString)
    }


    override fun buildFullSchedule(data: RouteScheduleData): List<RouteTrip> {
        val constructedSchedule = addPatchesToTrips(
            tripRawList = addVariantsToMainTripList(data),
            patches = data.patches,
            date = data.date
        )

        // Cancellations and shortened routes stay listed even on days their weekly mask excludes.
        return filterList(constructedSchedule) { filterByDayOfWeek(it, data.date) || it.variantType in listOf(
            "trip_cancelled",
            "departure_station_cancelled",
            "arrival_station_cancelled",
            "route_ends_earlier",
            "route_begins_later"
        )
        }
    }

    /**
     * Variants are not merged here, so only main trips are patched and filtered.
     */
    override fun buildMainScheduleWithPatches(data: RouteScheduleData): List<RouteTrip> {
        val constructedSchedule = addPatchesToTrips(
            tripRawList = data.mainTripList,
            patches = data.patches,
            date = data.date
        )
        return filterList(constructedSchedule) { filterByDayOfWeek(it, data.date) }
    }

    override fun buildScheduleForWidget(data: RouteScheduleData): List<RouteTrip> {
        val constructedSchedule = addPatchesToTrips(
            tripRawList = addVariantsToMainTripList(data),
            patches = data.patches,
            date = data.date
        )
        return filterList(constructedSchedule) { filterByDayOfWeek(it, data.date) }
    }

    override fun buildScheduleWithVariants(data: RouteScheduleData): List<RouteTrip> {
        // The result is merged but unpatched and unfiltered.
        return addVariantsToMainTripList(data)
    }

    override fun filterList(trips: List<RouteTrip>, predicate: (RouteTrip) -> Boolean): List<RouteTrip> {
        return trips.filter(predicate)
    }

}
