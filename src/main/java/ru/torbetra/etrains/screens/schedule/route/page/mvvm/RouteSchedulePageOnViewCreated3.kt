/*
 * Adapts the view model's tripSelected to a function taking TripParams, forwarding the selected
 * trip's parameters unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.TripParams
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated3(
    private val viewModel: RouteSchedulePageViewModel) : Function1<TripParams, Unit> {
  override fun invoke(params: TripParams) = viewModel.tripSelected(params)
}
