/*
 * Assembles the hotels-selection screen graph from the two modules plus externally supplied
 * solution dependencies. It exposes the view model and the favourites-widget dependencies to
 * callers. A component is created through the factory, and screen-scoped bindings live as long as
 * that component.
 */
package ru.torbetra.hotels_selection.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetDependencies
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionDependencies
import ru.torbetra.hotels_selection.presentation.HotelsSelectionViewModel

@Component(
    modules = [
        HotelsSelectionProvidesModule::class,
        HotelsSelectionBindsModule::class
    ],
    dependencies = [
        HotelsSelectionSolutionDependencies::class
    ]
)
@ScreenScope
interface HotelsSelectionComponent {

    val viewModel: HotelsSelectionViewModel

    val favouriteWidgetDependencies: FavouriteWidgetDependencies

    @Component.Factory
    interface Factory {
        /**
         * The config is bound as an instance so providers can inject it and branch on its search
         * params.
         */
        fun build(
            dependencies: HotelsSelectionSolutionDependencies,
            @BindsInstance config: HotelsSelectionConfig,
        ): HotelsSelectionComponent
    }
}
