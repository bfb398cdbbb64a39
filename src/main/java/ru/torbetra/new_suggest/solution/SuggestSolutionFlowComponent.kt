/*
 * Dagger component for one suggest flow, built from external dependencies plus a bound
 * NewSuggestConfig. It exposes the UI API, and SolutionScope bindings are shared within each
 * created component.
 */
package ru.torbetra.new_suggest.solution

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_suggest.contract.NewSuggestSolution
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig

@SolutionScope
@Component(
    modules = [SuggestSolutionFlowModule::class],
    dependencies = [NewSuggestSolution.UiApi.Dependencies::class],
)
internal interface SuggestSolutionFlowComponent {

    val uiApi: NewSuggestSolution.UiApi

    @Component.Factory
    interface Factory {
        /**
         * The config is bound directly, so any binding in the graph can inject it.
         */
        fun create(
            dependencies: NewSuggestSolution.UiApi.Dependencies,
            @BindsInstance config: NewSuggestConfig,
        ): SuggestSolutionFlowComponent
    }
}
