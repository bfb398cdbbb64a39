/*
 * Declares the alert operations for a route schedule: reading stored metadata, checking whether a
 * message is currently hidden, loading the alert, and recording or resetting the time it was
 * hidden.
 */
package ru.torbetra.etrains.data.repos.alert

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.alert.entity.AlertMetaDataEntity
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

interface BaseAlertRepo {
    fun getAlertMetaData(params: RouteScheduleParams): Maybe<AlertMetaDataEntity>
    fun isAlertHided(params: RouteScheduleParams, messageHash: String?): Observable<Boolean>
    fun loadAlert(params: RouteScheduleParams): Observable<Alert>
    fun updateAlertHidingTime(alert: Alert, needResetTime: Boolean): Completable
}
