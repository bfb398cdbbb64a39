/*
 * Adapts the view model's prepareBottomSheet to a two-argument function, passing the optional Push
 * and the Boolean result handler through unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated1(
    private val viewModel: RouteSchedulePageViewModel) : Function2<Push?, ((Boolean) ->
    Unit), Unit> {
  override fun invoke(push: Push?, resultHandler: (Boolean) -> Unit) = 
      viewModel.prepareBottomSheet(push, resultHandler)
}
