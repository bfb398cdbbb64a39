/*
 * Forwards a RouteTrip to the page's showPreviousDaySchedule through a one-argument function.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import ru.torbetra.etrains.data.models.entity.RouteTrip

private class RouteSchedulePageOnViewCreated8(
    private val page: RouteSchedulePage) : Function1<RouteTrip, Unit> {
  override fun invoke(item: RouteTrip) = page.showPreviousDaySchedule(item)
}
