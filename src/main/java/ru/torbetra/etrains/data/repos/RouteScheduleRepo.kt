/*
 * Declares reads and writes of route schedule data, keyed by departure and arrival station codes
 * or by RouteScheduleParams. Lookups that may find nothing return Maybe, which can complete empty
 * instead of emitting. Loads that must yield a value return Single, and state changes such as
 * version updates, favorite toggling and removal return Completable, which carries only success or
 * error.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import ru.torbetra.etrains.data.models.entity.Filter
import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.VariantTrip
import ru.torbetra.etrains.data.models.response.factualschedule.FactualScheduleResponse
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

interface RouteScheduleRepo {

    fun getRecentMainTrip(departureStation: Int, arrivalStation: Int): Maybe<MainTrip>

    fun getRecentVariantTrip(departureStation: Int, arrivalStation: Int): Maybe<VariantTrip>

    fun getMainTrip(params: RouteScheduleParams): Maybe<MainTrip>

    fun getVariantTrip(params: RouteScheduleParams): Maybe<VariantTrip>

    fun getRouteSchedule(departureStation: Int, arrivalStation: Int): Maybe<RouteSchedule>

    /**
     * Unlike getRouteSchedule, this takes full params and returns Single, so a missing schedule
     * has to surface as an error rather than as an empty completion.
     */
    fun loadRouteSchedule(params: RouteScheduleParams): Single<RouteSchedule>

    fun getMainTrips(departureStation: Int, arrivalStation: Int): Single<List<MainTrip>>

    fun getRouteTrips(mainTripHash: String, date: String): Single<List<RouteTrip>>

    /**
     * The variant hash is nullable here, unlike the main trip hash taken by getRouteTrips.
     */
    fun getVariantTrips(variantTripHash: String?, date: String): Single<List<RouteTrip>>

    fun getPatches(mainTripListHash: String): Single<List<Patch>>

    fun getFilters(departureStation: Int, arrivalStation: Int, mainTripHash: String): Maybe<Filter>

    fun changeMainTripVersion(params: RouteScheduleParams): Completable

    fun changeVariantUpdateTime(params: RouteScheduleParams): Completable

    fun getFactualSchedule(departureStation: Int, arrivalStation: Int, date: String, getFactual: Boolean, getTrackMessage: Boolean): Maybe<FactualScheduleResponse>

    fun isFavorite(departureStation: Int, arrivalStation: Int): Single<Boolean>

    fun changeFavorite(departureStation: Int, arrivalStation: Int): Completable

    fun removeRouteSchedule(departureStation: Int, arrivalStation: Int): Completable
}
