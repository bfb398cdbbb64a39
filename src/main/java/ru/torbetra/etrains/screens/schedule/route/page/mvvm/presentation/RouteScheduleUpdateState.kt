/*
 * Update state of the route schedule: Updating carries a String in an inline value class, and
 * Updated carries nothing.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

sealed interface RouteScheduleUpdateState {
    @JvmInline
    value class Updating(val value: String) : RouteScheduleUpdateState

    object Updated : RouteScheduleUpdateState
}
