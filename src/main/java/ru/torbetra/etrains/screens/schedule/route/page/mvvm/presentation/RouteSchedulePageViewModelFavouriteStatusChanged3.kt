/*
 * Sink that hands each RouteScheduleUiEffect, unchanged and unfiltered, to the wrapped
 * SingleLiveEvent through setValue rather than postValue.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent

private class RouteSchedulePageViewModelFavouriteStatusChanged3(
    private val receiver: SingleLiveEvent<RouteScheduleUiEffect>
) : (RouteScheduleUiEffect) -> Unit {
    override fun invoke(effect: RouteScheduleUiEffect) = receiver.setValue(effect)
}
