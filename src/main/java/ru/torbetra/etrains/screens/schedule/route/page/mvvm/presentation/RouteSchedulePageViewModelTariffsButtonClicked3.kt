/*
 * Function object that stores each RouteScheduleUiEffect it receives as the value of the wrapped
 * SingleLiveEvent, on the calling thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent

internal class RouteSchedulePageViewModelTariffsButtonClicked3(
    private val receiver: SingleLiveEvent<RouteScheduleUiEffect>
) : (RouteScheduleUiEffect) -> Unit {
    override fun invoke(effect: RouteScheduleUiEffect) {
        receiver.value = effect
    }
}
