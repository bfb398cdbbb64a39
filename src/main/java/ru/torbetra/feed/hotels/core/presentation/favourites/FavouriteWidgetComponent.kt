/*
 * Screen-scoped Dagger graph for the favourites widget. It is built from a config instance and an
 * external dependencies object, and it exposes only the view model.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.hotels.core.presentation.favourites.model.FavouriteWidgetViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [FavouriteWidgetModule::class],
    dependencies = [FavouriteWidgetDependencies::class]
)
interface FavouriteWidgetComponent {
    val viewModel: FavouriteWidgetViewModel

    @Component.Factory
    interface Builder {
        /**
         * The config is bound as an instance, so anything in the graph can inject it; the public
         * getters of dependencies become bindings.
         */
        fun build(
            @BindsInstance config: FavouriteWidgetConfig,
            dependencies: FavouriteWidgetDependencies
        ): FavouriteWidgetComponent
    }
}
