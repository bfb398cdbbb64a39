/*
 * Builds a Dagger component from a config and dependencies and hands out its repository, so each
 * factory owns exactly one component.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.bdui.di.BduiSolutionComponent
import ru.torbetra.bdui.di.DaggerBduiSolutionComponent
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies

/** Фасад для получения компонентов СДУИ */
@Deprecated("Используем поход с `Bdui.getRepo()`")
class BduiSolutionFactory(
    config: BduiSolutionConfig,
    dependencies: BduiSolutionDependencies,
) {

    /**
     * Built eagerly at construction; core dependencies wrap the same context, and composable
     * dependencies are set to none.
     */
    private val bduiComponent: BduiSolutionComponent = DaggerBduiSolutionComponent.factory().create(
        config = config,
        coreDependencies = BduiCoreDependenciesImpl(dependencies.context),
        solutionDependencies = dependencies,
        composableDependencies = BduiComposableDependencies.none,
    )

    /**
     * Returns the component's repo; sharing across calls depends on the component's scoping.
     */
    fun makeBduiRepository(): BduiRepo = bduiComponent.repo
}
