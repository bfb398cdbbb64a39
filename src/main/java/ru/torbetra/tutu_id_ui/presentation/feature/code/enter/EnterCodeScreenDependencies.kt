/*
 * Bundles the solution-scoped objects the enter-code screen needs, so that EnterCodeComponent can
 * take them as a single component dependency. Each val becomes a provision Dagger can use when it
 * builds EnterCodeViewModel.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics

/**
 * Solution scope means every screen component built from the same solution component gets this one
 * instance.
 */
@SolutionScope
internal class EnterCodeScreenDependencies @Inject constructor(
    val io: EnterCodeScreenIO,
    val tutuIdAnalytics: TutuIdAnalytics,
    val enterCodeInteractor: EnterCodeInteractor,
    val startedPageProvider: StartedPageProvider,
    val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    val dispatchersProvider: DispatchersProvider,
    val themeProvider: ThemeProvider
)
