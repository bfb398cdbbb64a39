/*
 * Turns a route-state MutableLiveData into a setter that calls setValue, which LiveData allows
 * only on the main thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

typealias FilterScheduleStateSetter = RouteScheduleState.() -> Unit

internal fun filterScheduleStateSetter(liveData: MutableLiveData<RouteScheduleState>): FilterScheduleStateSetter =
    liveData::setValue
