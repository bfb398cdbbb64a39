/*
 * Adapts the view model's tariffsButtonClicked to a two-argument function; the preselected train
 * group and the date may be null and pass through unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated9(
    private val viewModel: RouteSchedulePageViewModel) : Function2<String?, String?, Unit> {
  override fun invoke(preselectedTrainGroup: String?, date: String?) = viewModel.tariffsButtonClicked(preselectedTrainGroup, date)
}
