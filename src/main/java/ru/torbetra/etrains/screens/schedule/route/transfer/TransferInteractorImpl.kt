/*
 * Implements the transfer interactor over the trip repository, the saved route's from and to ids,
 * the alert repository and the area provider. Trips for a date are fetched, and each trip's first
 * departure and last arrival are moved onto that date. The list is then sorted by TransferTrip's
 * natural order, and empty results are dropped. The alert calls wrap the same from and to ids in
 * RouteScheduleParams.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.repos.BaseTransferRepo
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

class TransferInteractorImpl @Inject constructor(
    private val repo: BaseTransferRepo,
    private val routePrefs: Route,
    private val alertRepo: BaseAlertRepo,
    private val bduiProvider: EtrainTransferBduiProvider,
) : TransferInteractor {

    /**
     * Changes the first and last segments in place and returns the same trip. A missing time falls
     * back to the clock time of the current moment, and a missing real-time flag falls back to
     * false.
     */
    private fun addTime(trip: TransferTrip, tripDate: Date): TransferTrip {
        val departureDateTime = trip.firstSegment?.departureTime
        val departureDate = departureDateTime?.first
        val realDeparture = departureDateTime?.second
        val arrivalDateTime = trip.lastSegment?.arrivalTime
        val arrivalDate = arrivalDateTime?.first
        val realArrival = arrivalDateTime?.second
        val departureTime = getDateTime(tripDate, departureDate ?: Date())
        val firstSegment = trip.firstSegment
        firstSegment?.departureTime = Pair(departureTime, realDeparture ?: false)
        val arrivalTime = getDateTime(tripDate, arrivalDate ?: Date())
        val lastSegment = trip.lastSegment
        lastSegment?.arrivalTime = Pair(arrivalTime, realArrival ?: false)
        return trip
    }

    /**
     * Takes the calendar day from time and the hour and minute from timeStartDay. For example, a
     * time of 01:20 lands on the day after the trip date at 01:20, while 05:40 stays on the trip
     * date.
     */
    private fun getDateTime(time: Date, timeStartDay: Date): Date {
        val timeCal = Calendar.getInstance().apply { this@apply.time = timeStartDay }
        val dayCal = Calendar.getInstance().apply { this@apply.time = time }
        // Times before 3 a.m. belong to the next calendar day
        if (timeCal.get(Calendar.HOUR_OF_DAY) < DateHelper.RZD_FIRST_HOUR) {
            dayCal.add(Calendar.DATE, 1)
        }
        val fullCal = Calendar.getInstance()
        // Starting from zero millis leaves seconds and milliseconds at zero in the result.
        fullCal.timeInMillis = 0
        fullCal.set(Calendar.YEAR, dayCal.get(Calendar.YEAR))
        fullCal.set(Calendar.MONTH, dayCal.get(Calendar.MONTH))
        fullCal.set(Calendar.DAY_OF_MONTH, dayCal.get(Calendar.DAY_OF_MONTH))

        fullCal.set(Calendar.HOUR, timeCal.get(Calendar.HOUR))
        // HOUR_OF_DAY is set after HOUR, so Calendar takes the hour from it rather than from HOUR.
        fullCal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY))
        fullCal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE))
        return fullCal.time
    }

    private fun initTime(trips: List<TransferTrip>, date: String): Observable<List<TransferTrip>> {
        return Observable.fromIterable(trips)
            .switchMap { trip ->
                Observable.just(this.addTime(trip, date.asDate()))
            }
            .toSortedList().toObservable()
    }

    override suspend fun getBduiAreas(): List<BduiArea> =
        bduiProvider.getAreas()

    /**
     * Every repository emission is re-timed and sorted. An empty list is filtered out, so a date
     * with no trips produces no emission at all.
     */
    override fun getTransferTrips(date: String): Observable<List<TransferTrip>> {
        return repo
            .getTransferTrips(routePrefs.fromId, routePrefs.toId, date)
            .switchMap { trips -> initTime(trips, date) }
            .filter { it.isNotEmpty() }
    }

    /**
     * Hidden state is keyed only by the route's from and to ids, with no date, unlike loadAlert.
     */
    override fun isAlertHided(messageHash: String?): Observable<Boolean> =
        alertRepo.isAlertHided(RouteScheduleParams(routePrefs.fromId, routePrefs.toId), messageHash)

    override fun loadAlert(date: String): Observable<Alert> =
        alertRepo.loadAlert(
            RouteScheduleParams(
                routePrefs.fromId,
                routePrefs.toId,
                date
            )
        )

    override fun updateAlertCloseTime(alert: Alert, needResetTime: Boolean): Completable =
        alertRepo.updateAlertHidingTime(
            alert,
            needResetTime
        )
}
