/*
 * Fetches transfer trips between two stations for a date. The request is stamped with the current
 * second and a hash of the stations, the date and that second, and is sent through restApi. The
 * response is then mapped into a list of TransferTrip.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Observable

import javax.inject.Inject

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.transfer.BaseTransferMapper
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.helpers.createHash

class TransferRepo @Inject constructor(val restApi: RestApiServiceProxy,
                   val mapper: BaseTransferMapper) : BaseTransferRepo {

    override fun getTransferTrips(
        departureStation: Int,
        arrivalStation: Int,
        date: String
    ): Observable<List<TransferTrip>> {
        val now = System.currentTimeMillis() / 1000
        // Station ids are turned into strings and hashed in the order departure, arrival, date,
        // time.
        val hash = createHash(
            departureStation.toString(),
            arrivalStation.toString(),
            date,
            now.toString()
        )
        // restToTransfer runs once per emitted response and yields one List of TransferTrip for
        // each.
        return restApi.getTransferSchedule(hash, now, departureStation, arrivalStation, date)
            .map(mapper::restToTransfer)
    }
}
