/*
 * States of the schedule screen: Loading; the shown list with its scroll position and scroll flag;
 * Empty when no trips were found; or Error with the last update time.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.Heterogeneous

sealed interface RouteScheduleState {
    data object Loading : RouteScheduleState
    sealed interface Data : RouteScheduleState {
        data class RouteSchedule(
            val schedule: List<Heterogeneous>,
            val position: Int,
            val needToScrollList: Boolean
        ) : Data
        data object Empty : Data
    }
    data class Error(val updateTime: String, val isBaseScheduleShow: Boolean) : RouteScheduleState
}
