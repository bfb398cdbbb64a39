/*
 * Adapts the view model's sendSliderSwipedStat to a three-argument function forwarding date,
 * position and card type unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated13(
    private val viewModel: RouteSchedulePageViewModel) : Function3<String, Int, String, Unit> {
  override fun invoke(date: String, position: Int, cardType: String) = 
      viewModel.sendSliderSwipedStat(date, position, cardType)
}
