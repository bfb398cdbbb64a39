/*
 * Carries the values the host hands to the sign-in flow. Because it is a component dependency of
 * TutuIdFlowComponent, each property getter becomes a binding that modules and constructors can
 * inject by type.
 */
package ru.torbetra.tutu_id_ui.di

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

/**
 * Bindings from this class are keyed by type alone, so adding a second property of an existing
 * type, say another ThemeProvider, would make the graph fail with a duplicate binding.
 */
class TutuIdSolutionFlowDependencies(

    val googleClientIdProvider: GoogleClientIdProvider,

    val themeProvider: ThemeProvider,

    val analytics: Analytics,

    val localeProvider: LocaleProvider,

    val input: MutableSharedFlow<TutuIdSolutionInput>,

    val startedPageProvider: StartedPageProvider,

    val output: (TutuIdSolutionOutput) -> Unit,

    val solutionScreenFlow: SolutionScreenFlow,

    val dispatchersProvider: DispatchersProvider,
)
