/*
 * Sink that hands each RouteScheduleUiEffect to the wrapped SingleLiveEvent through postValue,
 * unlike the sibling sinks here, which call setValue.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent

private class RouteSchedulePageViewModelAeroexpressClicked4(
    private val receiver: SingleLiveEvent<RouteScheduleUiEffect>
) : (RouteScheduleUiEffect) -> Unit {
    override fun invoke(effect: RouteScheduleUiEffect) = receiver.postValue(effect)
}
