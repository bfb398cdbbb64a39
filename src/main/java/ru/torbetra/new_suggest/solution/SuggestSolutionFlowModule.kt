/*
 * Wires the flow's bindings: the UI API interface maps to NewSuggestUiApiImpl, and each component
 * gets a coroutine scope.
 */
package ru.torbetra.new_suggest.solution

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_suggest.contract.NewSuggestSolution

@Module
internal interface SuggestSolutionFlowModule {

    @SolutionScope
    @Binds
    fun bindUiApi(uiApi: NewSuggestUiApiImpl): NewSuggestSolution.UiApi

    companion object {
        /**
         * Runs on the main thread without redispatch when already there, and SupervisorJob keeps
         * one failed child from cancelling the rest.
         */
        @SolutionScope
        @Provides
        fun provideSolutionCoroutineScope() =
            SolutionCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
}
