/*
 * Declares the storage side of route schedules: patches, main and variant trips, whole route
 * schedules, and flags for sync, favorite, variant update time and main-trip version. Methods that
 * take and return a Bag fit the same chaining style as BaseRouteScheduleMapper, so they can
 * receive its output. Reads are keyed by a hash, an id, a station-number pair, or a Triple of two
 * numbers and a string.
 */
package ru.torbetra.etrains.data.mappers.route

import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.VariantTrip
import ru.torbetra.etrains.data.repos.Bag

interface BaseRouteScheduleSync {

    fun getPatch(hash: String): List<Patch>

    fun savePatch(bag: Bag): Bag

    fun getMainTrips(paramMap: Pair<Int, Int>): List<MainTrip>

    fun getMainTrip(paramMap: Triple<Int, Int, String>): MainTrip?

    fun saveListToDb(bag: Bag): Bag

    fun saveMainTrip(bag: Bag): Bag

    fun getVariantTrip(paramMap: Triple<Int, Int, String>): VariantTrip?

    fun getTrips(map: Pair<String, String>): List<RouteTrip>?

    fun getVariantTrips(map: Pair<String, String>): List<RouteTrip>?

    fun saveVariantTrip(bag: Bag): Bag

    /**
     * Route schedules can be read by station-number pair, by hash or by id, while removal and the
     * favorite flag are addressed by the station-number pair alone.
     */
    fun getRouteSchedule(
        numberFrom: Int,
        numberTo: Int
    ): RouteSchedule?

    fun getRouteScheduleNew(hash: String): RouteSchedule?

    fun getRouteScheduleById(id: String): RouteSchedule?

    fun saveToDb(routeSchedule: RouteSchedule): RouteSchedule

    fun removeRouteSchedule(
        numberFrom: Int,
        numberTo: Int
    )

    fun changeNeedsToSync(schedule: RouteSchedule)

    fun resetNeedsToSync()

    fun changeFavorite(
        numberFrom: Int,
        numberTo: Int
    )

    fun changeVariantUpdateTime(paramMap: Triple<Int, Int, String>)

    fun changeMainTripVersion(paramMap: Triple<Int, Int, String>)

    fun getRecentMainTrips(paramMap: Pair<Int, Int>): List<MainTrip>

    fun getRecentVariantTrip(
        departureStation: Int,
        arrivalStation: Int
    ): VariantTrip?

    fun saveVariantList(bag: Bag): Bag
}
