/*
 * Screen states the view model publishes and the page renders: loading, load failure, or data.
 * Data is either Empty, whose flag picks which empty layout is shown, or Tariff, which carries the
 * result with the options and train groups used.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation

import ru.torbetra.etrains.screens.tariffcalculator.data.TariffOptions
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo

sealed class TariffCalculatorEvent {

  data object LoadingTariffData : TariffCalculatorEvent()

  data object ErrorLoadingTariffData : TariffCalculatorEvent()

  sealed class Data : TariffCalculatorEvent() {

    data class Empty(val isFilterApplied: Boolean) : Data()

    data class Tariff(
        val data: RouteTariffInfo,
        val isFilterApplied: Boolean,
        val isTripsRangeApplied: Boolean,
        val selectedOptions: TariffOptions,
        val allTrainGroups: List<String>,
        val analyticsData: TariffAnalyticsData
    ) : Data()
  }

}
