/*
 * Function object that stores each RouteScheduleUiEffect it receives by setting it as the value of
 * the wrapped SingleLiveEvent.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent

internal class RouteSchedulePageViewModelWizardBuyButtonClicked4(
    private val receiver: SingleLiveEvent<RouteScheduleUiEffect>
) : (RouteScheduleUiEffect) -> Unit {
    override fun invoke(effect: RouteScheduleUiEffect) {
        receiver.value = effect
    }
}
