/*
 * Turns a route-state MutableLiveData into a poster that uses postValue, so it can be called from
 * a background thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

typealias LaunchTransferPageStatePoster = RouteScheduleState.() -> Unit

internal fun launchTransferPageStatePoster(liveData: MutableLiveData<RouteScheduleState>): LaunchTransferPageStatePoster =
    liveData::postValue
