/*
 * Data contract for the transfer screen. Areas are loaded by a suspend call, trips and alerts come
 * as RxJava Observables keyed by a date string, and a Completable records an alert's close time.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import io.reactivex.Completable
import io.reactivex.Observable
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert

interface TransferInteractor {

    suspend fun getBduiAreas(): List<BduiArea>

    fun getTransferTrips(date: String): Observable<List<TransferTrip>>

    fun isAlertHided(messageHash: String?): Observable<Boolean>

    fun loadAlert(date: String): Observable<Alert>

    fun updateAlertCloseTime(alert: Alert, needResetTime: Boolean): Completable
}
