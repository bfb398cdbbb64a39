/*
 * Dagger component for one suggest screen. It combines NewSuggestModule and DataNetworkModule with
 * the external UiApi.Dependencies and exposes only the view model. NewSuggestConfig is bound at
 * creation so DataNetworkModule can read it.
 */
package ru.torbetra.new_suggest.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_suggest.contract.NewSuggestSolution
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.presentation.model.NewSuggestViewModel

@ScreenScope
@Component(
    modules = [NewSuggestModule::class, DataNetworkModule::class],
    dependencies = [NewSuggestSolution.UiApi.Dependencies::class],
)
internal interface NewSuggestComponent {

    /**
     * ScreenScope bindings behind this view model are shared within one component instance.
     */
    val viewModel: NewSuggestViewModel

    @Component.Factory
    interface Builder {

        /**
         * Both arguments are required, and the config is injectable as is.
         */
        fun create(
            dependencies: NewSuggestSolution.UiApi.Dependencies,
            @BindsInstance config: NewSuggestConfig,
        ): NewSuggestComponent
    }
}
