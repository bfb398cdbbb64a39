/*
 * Dagger graph for one stories pager screen: it combines the pager and new suggest modules with
 * externally built screen dependencies and exposes the view model and fragment factory. Every
 * ScreenScope binding lives exactly as long as one component instance.
 */
package ru.torbetra.story.presentation.details

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel
import ru.torbetra.story.presentation.details.ui.StoriesPagerFragmentFactory
import ru.torbetra.story.solution.StoryDetailsConfig

@ScreenScope
@Component(
    dependencies = [StoriesPagerScreenDependencies::class],
    modules = [StoriesPagerModule::class, NewSuggestModule::class],
)
internal interface StoriesPagerComponent {

    val viewModel: StoriesPagerViewModel

    val fragmentFactory: StoriesPagerFragmentFactory

    @Component.Factory
    interface Factory {
        /**
         * The config is bound as an instance, so any binding in this graph can inject it directly.
         */
        fun create(
            @BindsInstance config: StoryDetailsConfig,
            dependencies: StoriesPagerScreenDependencies,
        ): StoriesPagerComponent
    }
}
