/*
 * Defines the closed set of states that the push subscription view model sends to its screen, so
 * an observer can handle each one in an exhaustive when. Objects carry no data, while the data
 * classes carry push dates, stations, times, trips, or the action and message used by a failed
 * load.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import ru.torbetra.etrains.data.models.entity.PushAction
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.models.entity.RouteTrip

sealed class PushSubscriptionScreenState {
    data class IrrelevantPush(
        val date: String,
        val stationFrom: String,
        val stationTo: String,
        val timeFrom: String,
        val timeTo: String
    ) : PushSubscriptionScreenState()

    data class ShowList(val trips: List<RouteTrip>) : PushSubscriptionScreenState()
    object LoadingChanges : PushSubscriptionScreenState()
    object LaunchAppClicked : PushSubscriptionScreenState()
    data class LoadingError(
        val action: PushAction,
        val message: PushMessage
    ) : PushSubscriptionScreenState()

    data class ScreenPrepared(
        val date: String,
        val action: PushAction,
        val timeFrom: String,
        val timeTo: String
    ) : PushSubscriptionScreenState()
}
