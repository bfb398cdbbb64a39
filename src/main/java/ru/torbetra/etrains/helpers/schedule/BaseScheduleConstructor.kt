/*
 * Declares how route schedule data becomes trip lists for the full screen, the widget, variant and
 * patched views, plus a filter over trips.
 */
package ru.torbetra.etrains.helpers.schedule

import ru.torbetra.etrains.data.models.entity.RouteScheduleData
import ru.torbetra.etrains.data.models.entity.RouteTrip

interface BaseScheduleConstructor {
    fun buildFullSchedule(data: RouteScheduleData): List<RouteTrip>
    fun buildScheduleForWidget(data: RouteScheduleData): List<RouteTrip>
    fun buildScheduleWithVariants(data: RouteScheduleData): List<RouteTrip>
    fun buildMainScheduleWithPatches(data: RouteScheduleData): List<RouteTrip>
    fun filterList(trips: List<RouteTrip>, predicate: (RouteTrip) -> Boolean): List<RouteTrip>
}
