/*
 * Adapts the view model's sendStatSliderCardClicked to a two-argument function forwarding the date
 * and card type unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated12(
    private val viewModel: RouteSchedulePageViewModel) : Function2<String, String, Unit> {
  override fun invoke(date: String, cardType: String) = 
      viewModel.sendStatSliderCardClicked(date, cardType)
}
