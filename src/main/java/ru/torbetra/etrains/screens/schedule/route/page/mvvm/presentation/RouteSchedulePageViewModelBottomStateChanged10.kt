/*
 * Sink that posts each subscription dialog state to the wrapped MutableLiveData with postValue.
 * That call may come from any thread, and the value is delivered on the main thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

private class RouteSchedulePageViewModelBottomStateChanged10(
    private val receiver: MutableLiveData<RouteScheduleSubscriptionDialogState>
) : (RouteScheduleSubscriptionDialogState) -> Unit {
    override fun invoke(state: RouteScheduleSubscriptionDialogState) = receiver.postValue(state)
}
