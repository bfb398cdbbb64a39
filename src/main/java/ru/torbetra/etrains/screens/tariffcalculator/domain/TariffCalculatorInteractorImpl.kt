/*
 * Passes the station pair and date to the repository's loadTariffs and converts the result with
 * toObservable. It adds no filtering or mapping, so values and errors reach subscribers exactly as
 * the repository emits them.
 */
package ru.torbetra.etrains.screens.tariffcalculator.domain

import io.reactivex.Observable
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorRepo
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo

class TariffCalculatorInteractorImpl(
    private val repo: TariffCalculatorRepo
) : TariffCalculatorInteractor {

  override fun getTariffInfo(stationFrom: Int, stationTo: Int, date: String): Observable<RouteTariffInfo> {
    return repo
        .loadTariffs(stationFrom, stationTo, date)
        .toObservable()
  }

}
