/*
 * Adapts the view model's wizardBuyButtonClicked to a function taking a pair of a RouteTrip and a
 * Heterogeneous list, forwarding the pair as one argument without unpacking it.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated6(
    private val viewModel: RouteSchedulePageViewModel) : Function1<Pair<RouteTrip,
    List<Heterogeneous>>, Unit> {
  override fun invoke(params: Pair<RouteTrip, List<Heterogeneous>>) = 
      viewModel.wizardBuyButtonClicked(params)
}
