/*
 * Supplies the page's DayName on demand by calling its setupDayName.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

private class RouteSchedulePageDayName2(private val page: RouteSchedulePage) :
    Function0<DayName> {
  override fun invoke() = page.setupDayName()
}
