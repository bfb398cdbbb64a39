/*
 * Creates the account-share dialog container fragment and gives it a flow factory that builds the
 * Dagger flow component from the stored dependencies and the core API.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

class AccountShareDialogSolutionFactory(
    private val dependencies: AccountShareDialogSolutionDependencies,
    private val tutuIdCoreApi: TutuIdCoreApi,
) {

    fun makeFlow(): AccountShareDialogSolutionContainerFragment {
        // Each invocation builds a new component, so scoped objects are not shared between flows.
        return AccountShareDialogSolutionContainerFragment(Solution.FlowFactory {
            DaggerAccountShareDialogSolutionFlowComponent
                .factory()
                .create(dependencies, tutuIdCoreApi)
                .flow
        })
    }
}
