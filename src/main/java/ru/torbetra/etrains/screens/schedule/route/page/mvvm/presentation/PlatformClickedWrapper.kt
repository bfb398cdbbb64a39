/*
 * Converts PlatformParams into a PlatformClicked UI effect through the effect's constructor
 * reference.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.screens.schedule.route.page.PlatformParams

typealias PlatformClickedWrapper = PlatformParams.() -> RouteScheduleUiEffect.PlatformClicked

internal val platformClickedWrapper: PlatformClickedWrapper = RouteScheduleUiEffect::PlatformClicked
