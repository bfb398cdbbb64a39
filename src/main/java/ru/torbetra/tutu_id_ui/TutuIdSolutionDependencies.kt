/*
 * Holds every external object the Tutu ID flow needs from its host; the factory passes each one
 * unchanged into the flow's dependency graph.
 */
package ru.torbetra.tutu_id_ui

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.data.OkAppDataProvider
import ru.torbetra.tutu_id_ui.data.VkAppIdProvider

data class TutuIdSolutionDependencies(
    val analytics: Analytics,
    val themeProvider: ThemeProvider,
    val googleClientIdProvider: GoogleClientIdProvider,
    val vkAppIdProvider: VkAppIdProvider,
    val okAppDataProvider: OkAppDataProvider,
    val localeProvider: LocaleProvider,
    val input: MutableSharedFlow<TutuIdSolutionInput>,
    val output: (TutuIdSolutionOutput) -> Unit,
)
