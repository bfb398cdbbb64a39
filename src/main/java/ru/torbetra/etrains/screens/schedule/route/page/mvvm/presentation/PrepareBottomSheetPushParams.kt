/*
 * Adapts RouteScheduleInteractor.getPushParams into a plain function type, so a caller can turn a
 * Push into an Observable of PushParams without holding a reference to the interactor itself.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import io.reactivex.Observable
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.screens.schedule.route.page.PushParams
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractor

typealias PrepareBottomSheetPushParams = (Push) -> Observable<PushParams>

internal fun prepareBottomSheetPushParams(interactor: RouteScheduleInteractor): PrepareBottomSheetPushParams =
    interactor::getPushParams
