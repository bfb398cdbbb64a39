/*
 * Builds the core stories graph from StoriesCoreModule and the IO module. It takes external
 * bindings from StoriesFeatureCore.Dependencies and exposes them as StoriesFeatureCore.Api.
 */
package ru.torbetra.story.solution

import dagger.Component
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    modules = [
        StoriesCoreModule::class,
        StoriesCoreIOModule::class,
    ],
    dependencies = [
        StoriesFeatureCore.Dependencies::class,
    ],
)
internal interface StoriesCoreSolutionComponent : StoriesFeatureCore.Api
