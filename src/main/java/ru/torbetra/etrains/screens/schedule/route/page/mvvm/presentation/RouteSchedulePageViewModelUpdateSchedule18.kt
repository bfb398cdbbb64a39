/*
 * Function object that hands each update state to the wrapped MutableLiveData through postValue,
 * so it may be called from any thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

internal class RouteSchedulePageViewModelUpdateSchedule18(
    private val receiver: MutableLiveData<RouteScheduleUpdateState>
) : (RouteScheduleUpdateState) -> Unit {
    override fun invoke(state: RouteScheduleUpdateState) {
        receiver.postValue(state)
    }
}
