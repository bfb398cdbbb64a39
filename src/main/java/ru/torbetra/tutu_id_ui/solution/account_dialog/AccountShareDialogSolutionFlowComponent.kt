/*
 * Dagger component that assembles the account-share flow from the core API, the solution
 * dependencies and the flow module, and exposes only the finished flow.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import dagger.Component

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

@SolutionScope
@Component(
    dependencies = [
        TutuIdCoreApi::class,
        AccountShareDialogSolutionDependencies::class,
    ],
    modules = [AccountShareDialogSolutionFlowModule::class]
)
interface AccountShareDialogSolutionFlowComponent {
    val flow: Solution.Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput>

    @Component.Factory
    interface Factory {
        // Both arguments are component dependencies, so their public getters, such as inputStream
        // and outputHandler, become injectable bindings.
        fun create(
            dependencies: AccountShareDialogSolutionDependencies,
            tutuIdCoreApi: TutuIdCoreApi
        ): AccountShareDialogSolutionFlowComponent
    }
}
