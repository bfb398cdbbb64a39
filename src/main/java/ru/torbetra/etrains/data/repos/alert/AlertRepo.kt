/*
 * Loads schedule alerts for a route from the REST API and keeps per-route, per-message metadata in
 * a local DAO to remember when the user hid an alert. isAlertHided reads the stored hiding time
 * and treats the alert as hidden for one day after it. updateAlertHidingTime inserts metadata for
 * a message not stored yet, then sets or clears its hiding time, in that order within one chain.
 */
package ru.torbetra.etrains.data.repos.alert

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.alert.entity.AlertMetaDataEntity
import ru.torbetra.etrains.helpers.createHash
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

/**
 * One day in milliseconds, the window during which a hidden alert stays hidden.
 */
private const val DAY = 86_400_000L
/**
 * Stands in for a missing hiding time. Being zero, it makes the elapsed time far exceed DAY, so
 * the alert counts as not hidden.
 */
private const val NEED_SHOW_ALERT = 0L

internal class AlertRepo(
    private val restApi: RestApiServiceProxy,
    private val alertDao: AlertDao,
    private val alertMapper: BaseAlertMapper
) : BaseAlertRepo {

    override fun getAlertMetaData(params: RouteScheduleParams): Maybe<AlertMetaDataEntity> =
        alertDao.getAlertMetaDataByRoute(params.departureStation, params.arrivalStation, params.date)

    /**
     * When no row matches, the Maybe is empty and defaultIfEmpty turns it into false, so an
     * unknown message counts as not hidden.
     */
    override fun isAlertHided(params: RouteScheduleParams, messageHash: String?): Observable<Boolean> =
        alertDao.getAlertMetaDataByRouteAndMessage(params.departureStation, params.arrivalStation, messageHash)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .map(::isAlertClosed)
            .defaultIfEmpty(false)

    override fun loadAlert(params: RouteScheduleParams): Observable<Alert> {
        val ts = System.currentTimeMillis()
        // The hash covers the stations, the date and ts, and ts is also sent as its own argument,
        // so both must come from this same timestamp.
        val hash = createHash(params.departureStation.toString(), params.arrivalStation.toString(), params.date, ts.toString())
        return restApi.getScheduleAlert(hash, ts, params.departureStation, params.arrivalStation, params.date)
            .map { it.data }
            .map { alertMapper.restToAlert(it, params.departureStation, params.arrivalStation, params.date) }
            .toObservable()
    }

    override fun updateAlertHidingTime(alert: Alert, needResetTime: Boolean): Completable {
        // A null value clears the hiding time so the alert is shown again, while the current time
        // starts a new one-day hide.
        val timeToUpdate: Long? = if (needResetTime) null else Date().time
        return Observable.just(alert)
            .subscribeOn(Schedulers.io())
            .map { alertDao.getAlertMetaDataByRouteAndMessage(it.stationFrom, it.stationTo, it.messageHash) } //check current alert
            .map { saveAlertIfNotSame(alert, it.blockingGet()) } //save if need
            .switchMapCompletable { updateAlert(it, timeToUpdate) } //update
    }

    /**
     * For example, hiding 3 hours ago gives an elapsed time of 10,800,000 ms, which is under DAY,
     * so the result is true. A null hiding time uses 0 and gives false.
     */
    private fun isAlertClosed(alert: AlertMetaDataEntity): Boolean {
        val timeOfHiding = alert.timeOfHiding ?: NEED_SHOW_ALERT
        val passedTimeFromLastHide = System.currentTimeMillis() - timeOfHiding
        return passedTimeFromLastHide < DAY
    }

    private fun saveAlertIfNotSame(alert: Alert, alertMetaData: AlertMetaDataEntity?): Alert {
        // When the same message is already stored, nothing is inserted, so its existing row is
        // left as it is.
        if (alertMetaData != null && alert.messageHash == alertMetaData.messageHash) return alert
        alertDao.insertAlertMetaData(alertMapper.alertToMetaData(alert))
        return alert
    }

    private fun updateAlert(alert: Alert, timeOfHiding: Long?): Completable = Completable.fromAction {
        alertDao.updateTimeOfHiding(
            alert.stationFrom,
            alert.stationTo,
            alert.messageHash,
            timeOfHiding
        )
    }
}
