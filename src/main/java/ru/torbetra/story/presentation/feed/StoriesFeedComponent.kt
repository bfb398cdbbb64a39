/*
 * Dagger component for one screen scope that builds the stories feed view model from a
 * StoriesFeedDependencies instance and a StoriesFeedConfig.
 */
package ru.torbetra.story.presentation.feed

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewModel
import ru.torbetra.story.solution.StoriesFeedConfig

@Component(dependencies = [StoriesFeedDependencies::class])
@ScreenScope
internal interface StoriesFeedComponent {

    val viewModel: StoriesFeedViewModel


    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance
            config: StoriesFeedConfig,
            dependencies: StoriesFeedDependencies
        ): StoriesFeedComponent
    }
}
