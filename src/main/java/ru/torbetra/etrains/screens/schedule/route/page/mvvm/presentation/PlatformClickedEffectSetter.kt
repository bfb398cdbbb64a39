/*
 * Binds a SingleLiveEvent of UI effects to a setter that calls its setValue and publishes
 * platform-click effects.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent

typealias PlatformClickedEffectSetter = RouteScheduleUiEffect.() -> Unit

internal fun platformClickedEffectSetter(event: SingleLiveEvent<RouteScheduleUiEffect>): PlatformClickedEffectSetter =
    event::setValue
