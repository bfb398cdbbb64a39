/*
 * Builds the container fragment that hosts the Tutu ID navigation graph and starts at the
 * login-by-password destination. The fragment receives a flow factory. When that factory is
 * invoked, it creates a Dagger component from the context, the core API and the host dependencies
 * repackaged as flow dependencies, then returns that component's flow.
 */
package ru.torbetra.tutu_id_ui

import android.content.Context
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.di.DaggerTutuIdFlowComponent
import ru.torbetra.tutu_id_ui.di.TutuIdSolutionFlowDependencies

class TutuIdSolutionFactory(
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val dependencies: TutuIdSolutionDependencies,
    private val context: Context,
) {

    fun makeMainFlow() = Solution.FlowContainerFragment(
        flowFactory = Solution.FlowFactory {
            // Each invocation of this lambda builds a new component rather than keeping one from
            // an earlier call.
            DaggerTutuIdFlowComponent.factory().build(
                context = context,
                tutuIdCoreApi = tutuIdCoreApi,
                tutuIdSolutionFlowDependencies = buildSolutionDependencies(dependencies),
            ).getFlow()
        },
        navigationGraphRes = R.navigation.tutuid_navigation_graph,
        startDestinationArgId = R.id.login_by_password,
    )

    /**
     * Fields are copied one by one, so a field added to the host dependencies reaches the flow
     * only if it is also passed here.
     */
    private fun buildSolutionDependencies(dependencies: TutuIdSolutionDependencies): TutuIdSolutionFlowDependencies {
        return TutuIdSolutionFlowDependencies(
            googleClientIdProvider = dependencies.googleClientIdProvider,
            vkAppIdProvider = dependencies.vkAppIdProvider,
            okAppDataProvider = dependencies.okAppDataProvider,
            themeProvider = dependencies.themeProvider,
            analytics = dependencies.analytics,
            localeProvider = dependencies.localeProvider,
            input = dependencies.input,
            output = dependencies.output
        )
    }
}

typealias TutuIdSolutionRunner = Solution.ComposeRunner<TutuIdSolutionInput, TutuIdSolutionOutput>
