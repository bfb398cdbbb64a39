/*
 * Turns an alert-state MutableLiveData into a setter that calls setValue, so calls must happen on
 * the main thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

typealias LoadAlertStateSetter = RouteScheduleAlertState.() -> Unit

internal fun loadAlertStateSetter(liveData: MutableLiveData<RouteScheduleAlertState>): LoadAlertStateSetter =
    liveData::setValue
