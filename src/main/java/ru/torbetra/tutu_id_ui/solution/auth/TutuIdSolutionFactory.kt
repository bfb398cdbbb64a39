/*
 * Builds container fragments for the two entry points of the sign-in solution. Each one gets a
 * flow factory that builds a Dagger flow component from the core API, the Android context and the
 * host dependencies tagged with a screen-flow variant. Each also gets the navigation start
 * destination and its arguments. The main flow always starts at the code entry screen, while the
 * wallet flow skips that screen when the user is already signed in.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import android.content.Context

import androidx.core.os.bundleOf

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.di.DaggerTutuIdFlowComponent
import ru.torbetra.tutu_id_ui.di.TutuIdSolutionFlowDependencies
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.StartByCodeScreenData

class TutuIdSolutionFactory(
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val dependencies: TutuIdSolutionDependencies,
    private val context: Context
) {
    /**
     * Copies every host dependency unchanged and adds the screen-flow variant, which is the only
     * thing that differs between the main and wallet flows.
     */
    private fun buildSolutionDependencies(
        dependencies: TutuIdSolutionDependencies,
        solutionScreenFlow: SolutionScreenFlow
    ): TutuIdSolutionFlowDependencies {
        return TutuIdSolutionFlowDependencies(
            googleClientIdProvider = dependencies.googleClientIdProvider,
            themeProvider = dependencies.themeProvider,
            analytics = dependencies.analytics,
            localeProvider = dependencies.localeProvider,
            input = dependencies.input,
            startedPageProvider = dependencies.startedPageProvider,
            output = dependencies.output,
            solutionScreenFlow = solutionScreenFlow,
            dispatchersProvider = dependencies.dispatchersProvider
        )
    }

    fun makeMainFlow(): TutuIdSolutionContainerFragment {
        return TutuIdSolutionContainerFragment(
            flowFactory = Solution.FlowFactory {
                // A new component is built on each factory call, so every flow created this way
                // gets its own object graph.
                DaggerTutuIdFlowComponent.factory().build(context = context,
                    tutuIdCoreApi = tutuIdCoreApi,
                    tutuIdSolutionFlowDependencies =
                    buildSolutionDependencies(dependencies, SolutionScreenFlow.COMMON)
                ).flow
            },
            startDestination = R.id.start_by_code,
            initialArgs = bundleOf(
                ARG_START_BY_CODE_SCREEN_DATA to StartByCodeScreenData(ContactCodeScreenFlow.Start(SolutionScreenFlow.COMMON))
            )
        )
    }

    fun makeWalletFlow(): TutuIdSolutionContainerFragment {
        // Read once, when the fragment is made, so signing in or out later does not change the
        // start destination already chosen. For example, true starts at wallet_confirmation with
        // no arguments, and false starts at start_by_code with WALLET start data.
        val isLogined = tutuIdCoreApi.tutuIdCoreFacade.isLogined()
        return TutuIdSolutionContainerFragment(
            flowFactory = Solution.FlowFactory {
                DaggerTutuIdFlowComponent.factory().build(context = context,
                    tutuIdCoreApi = tutuIdCoreApi,
                    tutuIdSolutionFlowDependencies =
                    buildSolutionDependencies(dependencies, SolutionScreenFlow.WALLET)
                ).flow
            },
            startDestination = if (isLogined) R.id.wallet_confirmation else R.id.start_by_code,
            initialArgs = if (!isLogined) bundleOf(
                ARG_START_BY_CODE_SCREEN_DATA to StartByCodeScreenData(ContactCodeScreenFlow.Start(SolutionScreenFlow.WALLET))
            ) else null
        )
    }
}
