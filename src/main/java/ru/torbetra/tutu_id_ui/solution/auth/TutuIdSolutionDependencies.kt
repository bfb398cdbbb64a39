/*
 * Bundles what the host app supplies to the sign-in solution: analytics, theme, locale, Google
 * client id and start-page providers, dispatchers, a shared flow that carries inputs in, and a
 * callback that receives outputs.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider

/**
 * TutuIdSolutionFactory copies each of these into the flow dependencies and adds the screen-flow
 * variant.
 */
data class TutuIdSolutionDependencies(
    val analytics: Analytics,
    val themeProvider: ThemeProvider,
    val googleClientIdProvider: GoogleClientIdProvider,
    val localeProvider: LocaleProvider,
    val input: MutableSharedFlow<TutuIdSolutionInput>,
    val startedPageProvider: StartedPageProvider,
    val output: (TutuIdSolutionOutput) -> Unit,
    val dispatchersProvider: DispatchersProvider
)
