/*
 * Adapts the view model's customSlideClicked to a three-argument function; the url, in-app flag
 * and title may each be null and pass through unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel

private class RouteSchedulePageOnViewCreated11(
    private val viewModel: RouteSchedulePageViewModel) : Function3<String?, Boolean?, String?,
    Unit> {
  override fun invoke(
      url: String?,
      openLinkInsideApp: Boolean?,
      webViewTitle: String?
  ) = viewModel.customSlideClicked(url, openLinkInsideApp, webViewTitle)
}
