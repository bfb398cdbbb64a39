/*
 * Maps a loaded SettingsVisibilityConfig to a SetupVisibilityConfig UI effect through the effect's
 * constructor reference.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig

typealias GetVisibilityConfigsWrapper = SettingsVisibilityConfig.() -> RouteScheduleUiEffect.SetupVisibilityConfig

internal val getVisibilityConfigsWrapper: GetVisibilityConfigsWrapper = RouteScheduleUiEffect::SetupVisibilityConfig
