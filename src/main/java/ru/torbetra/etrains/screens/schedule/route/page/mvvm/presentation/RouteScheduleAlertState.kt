/*
 * Models whether the route schedule shows an alert: Show carries the alert and a hidden flag, and
 * Hide carries nothing.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.models.entity.alert.entity.Alert

sealed interface RouteScheduleAlertState {

    data class Show(
        val alert: Alert,
        val isAlertHided: Boolean,
    ) : RouteScheduleAlertState

    object Hide : RouteScheduleAlertState
}
