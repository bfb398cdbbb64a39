/*
 * Tab positions matching the order in which RouteScheduleTabController adds its tabs.
 */
package ru.torbetra.etrains.screens.schedule.route

const val ANOTHER_DAY = 2

private const val TAG = "route_schedule_page"

const val TODAY = 0

const val TOMORROW = 1
