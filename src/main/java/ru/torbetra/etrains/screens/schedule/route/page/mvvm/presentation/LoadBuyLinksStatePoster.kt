/*
 * Turns a buy-buttons MutableLiveData into a poster that uses postValue, which accepts calls from
 * any thread.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import androidx.lifecycle.MutableLiveData

typealias LoadBuyLinksStatePoster = RouteScheduleBuyButtonsState.() -> Unit

internal fun loadBuyLinksStatePoster(liveData: MutableLiveData<RouteScheduleBuyButtonsState>): LoadBuyLinksStatePoster =
    liveData::postValue
