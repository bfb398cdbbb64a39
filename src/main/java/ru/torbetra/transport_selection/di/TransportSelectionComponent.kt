/*
 * Dagger graph for the transport selection screen that joins solution-level dependencies with the
 * provides and binds modules and exposes the view model.
 */
package ru.torbetra.transport_selection.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.transport_selection.contract.TransportSelectionConfig
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionDependencies
import ru.torbetra.transport_selection.presentation.TransportSelectionViewModel

@Component(
    dependencies = [TransportSelectionSolutionDependencies::class],
    modules = [
        TransportSelectionProvidesModule::class,
        TransportSelectionBindsModule::class,
    ],
)
/**
 * Matches the ScreenScope used by the scoped bindings in both modules, so each component instance
 * keeps a single repository, API and formatter set.
 */
@ScreenScope
interface TransportSelectionComponent {

    val viewModel: TransportSelectionViewModel

    @Component.Factory
    interface Factory {
        /**
         * The config is bound straight into the graph, so any binding can inject it without a
         * module providing it.
         */
        fun build(
            dependencies: TransportSelectionSolutionDependencies,
            @BindsInstance config: TransportSelectionConfig,
        ): TransportSelectionComponent
    }
}
