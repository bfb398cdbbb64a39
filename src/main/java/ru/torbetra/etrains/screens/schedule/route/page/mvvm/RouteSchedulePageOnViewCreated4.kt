/*
 * Adapts the view model's platformClicked to a function taking PlatformParams, passing the
 * parameters straight through to the view model.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.PlatformParams
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated4(
    private val viewModel: RouteSchedulePageViewModel) : Function1<PlatformParams, Unit> {
  override fun invoke(params: PlatformParams) = viewModel.platformClicked(params)
}
