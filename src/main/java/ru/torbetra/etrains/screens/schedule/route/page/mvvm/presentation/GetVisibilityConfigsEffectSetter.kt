/*
 * Binds a SingleLiveEvent of UI effects to a setter that calls its setValue and publishes
 * visibility-config effects.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent

typealias GetVisibilityConfigsEffectSetter = RouteScheduleUiEffect.() -> Unit

internal fun getVisibilityConfigsEffectSetter(event: SingleLiveEvent<RouteScheduleUiEffect>): GetVisibilityConfigsEffectSetter =
    event::setValue
