/*
 * Fetches tariffs for a station pair and date from the REST proxy with a signed request, then
 * hands the response body to the mapper. No work starts until the returned Single is subscribed,
 * apart from reading the clock and building the hash.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data

import io.reactivex.Single
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.helpers.createHash
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo

class TariffCalculatorRepoImpl(
    val restApi: RestApiServiceProxy,
    val mapper: TariffCalculatorMapper
) : TariffCalculatorRepo {
    override fun loadTariffs(
        stationFrom: Int,
        stationTo: Int,
        date: String
    ): Single<RouteTariffInfo> {
        // Each call reads the clock once, so createHash and the time parameter get the same
        // epoch-seconds value.
        val resultDataEpochSeconds = System.currentTimeMillis() / 1000L
        return restApi.getTariffs(
            signature = createHash(
                stationFrom.toString(),
                stationTo.toString(),
                date,
                resultDataEpochSeconds.toString()
            ),
            time = resultDataEpochSeconds,
            stationFrom = stationFrom,
            stationTo = stationTo,
            date = date
        ).map {
            it.body()
        }.map {
            // The original station ids and date travel alongside the body into the mapper.
            mapper.parseTariffsInfoResponse(
                tariffsInfoResponse = it,
                stationFrom = stationFrom,
                stationTo = stationTo,
                searchDate = date
            )
        }
    }

}
