/*
 * Data operations the entry page needs for route schedules, expressed with RxJava types.
 * Completable calls report only success or failure. Maybe calls can complete empty with no value.
 * hasCachedRouteSchedule emits exactly one Boolean. Dates are passed as strings and stations as
 * integer ids.
 */
package ru.torbetra.etrains.screens.schedule.route.entry

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.screens.redirect.RedirectInfo
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

interface EntryPageInteractor {

    fun clearCurrentRouteSchedule(): Completable

    fun clearRouteScheduleById(fromId: Int, toId: Int): Completable

    fun getRouteSchedule(date: String): Maybe<RouteSchedule>

    fun getTwinsRouteSchedule(date: String, params: RouteScheduleParams): Maybe<RouteSchedule>

    fun getTwinsWithDiffNames(): Maybe<RedirectInfo>

    fun getTwinsWithSameNames(): Maybe<RouteScheduleParams>

    fun hasCachedRouteSchedule(): Single<Boolean>

    fun updateRouteStationIds(fromId: Int, toId: Int): Completable
}
