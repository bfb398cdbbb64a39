/*
 * Sink that sets each RouteScheduleState on the wrapped MutableLiveData with setValue, which
 * LiveData requires to run on the main thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

private class RouteSchedulePageViewModelDisplayError4(
    private val receiver: MutableLiveData<RouteScheduleState>
) : (RouteScheduleState) -> Unit {
    override fun invoke(state: RouteScheduleState) = receiver.setValue(state)
}
