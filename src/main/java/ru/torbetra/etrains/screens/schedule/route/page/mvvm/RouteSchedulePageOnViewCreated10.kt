/*
 * Adapts the view model's adventuresBannerClicked to a one-argument function that forwards the url
 * unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated10(
    private val viewModel: RouteSchedulePageViewModel) : Function1<String, Unit> {
  override fun invoke(url: String) = viewModel.adventuresBannerClicked(url)
}
