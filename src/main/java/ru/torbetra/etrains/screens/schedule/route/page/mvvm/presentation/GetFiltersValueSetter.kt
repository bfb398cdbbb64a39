/*
 * Turns a filter-state MutableLiveData into a setter that calls setValue, so each call must happen
 * on the main thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

typealias GetFiltersValueSetter = RouteScheduleFiltersState.() -> Unit

internal fun getFiltersValueSetter(liveData: MutableLiveData<RouteScheduleFiltersState>): GetFiltersValueSetter =
    liveData::setValue
