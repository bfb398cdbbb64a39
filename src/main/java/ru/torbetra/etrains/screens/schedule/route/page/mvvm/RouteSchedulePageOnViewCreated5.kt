/*
 * Adapts the view model's buyButtonClicked to a function taking the RouteTrip whose buy button was
 * pressed, forwarding it unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated5(
    private val viewModel: RouteSchedulePageViewModel) : Function1<RouteTrip, Unit> {
  override fun invoke(item: RouteTrip) = viewModel.buyButtonClicked(item)
}
