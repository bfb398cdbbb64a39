/*
 * Adapts the view model's favouriteStatusChanged to a one-argument function, handing over the
 * Boolean result handler unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated2(
    private val viewModel: RouteSchedulePageViewModel) : Function1<(Boolean) -> Unit, Unit> {
  override fun invoke(resultHandler: (Boolean) -> Unit) = viewModel.favouriteStatusChanged(resultHandler)
}
