/*
 * Function object that writes each received RouteScheduleUiEffect into the wrapped SingleLiveEvent
 * by setting its value directly.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent

internal class RouteSchedulePageViewModelTripSelected4(
    private val receiver: SingleLiveEvent<RouteScheduleUiEffect>
) : (RouteScheduleUiEffect) -> Unit {
    override fun invoke(effect: RouteScheduleUiEffect) {
        receiver.value = effect
    }
}
