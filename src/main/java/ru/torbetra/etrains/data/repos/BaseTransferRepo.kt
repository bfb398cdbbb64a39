/*
 * Declares a lookup of transfer trips for a station pair and date, emitted as an Observable list.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Observable
import ru.torbetra.etrains.data.models.entity.TransferTrip

interface BaseTransferRepo {
    fun getTransferTrips(departureStation: Int, arrivalStation: Int, date: String): Observable<List<TransferTrip>>
}
