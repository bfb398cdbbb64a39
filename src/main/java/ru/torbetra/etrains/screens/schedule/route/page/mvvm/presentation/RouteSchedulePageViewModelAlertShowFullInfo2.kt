/*
 * Wraps the given Alert, as it is, in an ExpandAlertClicked UI effect for whoever observes
 * effects.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.models.entity.alert.entity.Alert

private object RouteSchedulePageViewModelAlertShowFullInfo2 : (Alert) -> RouteScheduleUiEffect.ExpandAlertClicked {
    override fun invoke(alert: Alert) = RouteScheduleUiEffect.ExpandAlertClicked(alert)
}
