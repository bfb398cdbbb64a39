/*
 * Adapts the view model's sendAdOnShowStat to a no-argument function that calls it on each
 * invocation.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated14(
    private val viewModel: RouteSchedulePageViewModel) : Function0<Unit> {
  override fun invoke() = viewModel.sendAdOnShowStat()
}
