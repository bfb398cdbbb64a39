/*
 * Binds a SingleLiveEvent of UI effects to a poster that calls its postValue and publishes
 * bottom-sheet effects.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent

typealias PrepareBottomSheetEffectPoster = RouteScheduleUiEffect.() -> Unit

internal fun prepareBottomSheetEffectPoster(event: SingleLiveEvent<RouteScheduleUiEffect>): PrepareBottomSheetEffectPoster =
    event::postValue
