package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

/**
 * Passes the push, which may be null, and the Boolean callback unchanged to prepareBottomSheet.
 */
private class RouteSchedulePageOnViewCreated1(
    private val viewModel: RouteSchedulePageViewModel) : Function2<Push?, ((Boolean) ->
    Unit), Unit> {
  override fun invoke(p1: Push?, p2: (Boolean) -> Unit) = 
      viewModel.prepareBottomSheet(p1, p2)
}
