/*
 * Adapts RouteScheduleInteractor.subscribePush into a function from PushParams to an Observable of
 * PushSubscribeResponse. This lets the push subscription request be passed wherever such a
 * function value is expected, with the params forwarded unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import io.reactivex.Observable
import ru.torbetra.etrains.data.models.response.push.response.PushSubscribeResponse
import ru.torbetra.etrains.screens.schedule.route.page.PushParams
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractor

private class RouteSchedulePageViewModelBottomStateChanged5(
    private val receiver: RouteScheduleInteractor
) : (PushParams) -> Observable<PushSubscribeResponse> {
    override fun invoke(params: PushParams) = receiver.subscribePush(params)
}
