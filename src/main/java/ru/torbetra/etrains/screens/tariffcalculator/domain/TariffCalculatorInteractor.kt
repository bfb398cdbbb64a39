/*
 * Domain contract that yields tariff information for a station pair and a date as an Observable.
 */
package ru.torbetra.etrains.screens.tariffcalculator.domain

import io.reactivex.Observable
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo

interface TariffCalculatorInteractor {

  fun getTariffInfo(
      stationFrom: Int,
      stationTo: Int,
      date: String
  ): Observable<RouteTariffInfo>
}
