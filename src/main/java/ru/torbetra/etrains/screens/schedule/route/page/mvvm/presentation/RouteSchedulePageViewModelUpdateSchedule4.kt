/*
 * Function object that sets each update state directly as the wrapped MutableLiveData value, which
 * must happen on the main thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

internal class RouteSchedulePageViewModelUpdateSchedule4(
    private val receiver: MutableLiveData<RouteScheduleUpdateState>
) : (RouteScheduleUpdateState) -> Unit {
    override fun invoke(state: RouteScheduleUpdateState) {
        receiver.value = state
    }
}
