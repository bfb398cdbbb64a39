/*
 * Builds the graph for the stories flow screens. It reuses StoriesCoreModule's bindings, takes
 * external ones from StoriesSolutionDependencies, and exposes dependency holders for the feed and
 * pager screens. Its scoped objects are separate from those of StoriesCoreSolutionComponent.
 */
package ru.torbetra.story.solution

import dagger.Component
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies

@SolutionScope
@Component(
    modules = [
        StoriesCoreModule::class,
    ],
    dependencies = [
        StoriesSolutionDependencies::class,
    ],
)
internal interface StoriesFlowSolutionComponent {
    val storiesFeedDependencies: StoriesFeedDependencies
    val storiesPagerScreenDependencies: StoriesPagerScreenDependencies
}
