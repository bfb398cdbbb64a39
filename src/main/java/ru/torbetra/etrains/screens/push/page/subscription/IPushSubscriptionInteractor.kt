/*
 * Contract for turning a push message into a screen action and loading the matching route trips
 * for that action, implemented by PushSubscriptionInteractor.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.etrains.data.models.entity.PushAction
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.models.entity.RouteTrip

interface IPushSubscriptionInteractor {

    fun checkScreen(pushMessage: PushMessage): Observable<PushAction>

    fun loadChanges(action: PushAction, message: PushMessage): Single<List<RouteTrip>>
}
