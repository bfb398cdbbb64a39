package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

/**
 * All three arguments may be null; each is forwarded unchanged, in order, to customSlideClicked.
 */
private class RouteSchedulePageOnViewCreated11(
    private val viewModel: RouteSchedulePageViewModel) : Function3<String?, Boolean?, String?,
    Unit> {
  override fun invoke(
      p1: String?,
      p2: Boolean?,
      p3: String?
  ) = viewModel.customSlideClicked(p1, p2, p3)
}
