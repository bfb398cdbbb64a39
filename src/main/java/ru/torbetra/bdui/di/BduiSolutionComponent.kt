/*
 * Roots the solution-wide graph. Its factory binds a BduiSolutionConfig and takes three parent
 * dependency interfaces, and its modules supply the rest. Because it implements
 * BduiAreaDependencies, it serves directly as the parent of each area component, and it hands out
 * the shared BduiRepo.
 */
package ru.torbetra.bdui.di

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.solution.BduiCoreDependencies
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    dependencies = [
        BduiCoreDependencies::class,
        BduiSolutionDependencies::class,
        BduiComposableDependencies::class,
    ],
    modules = [BduiModule::class, SerializersModule::class],
)
interface BduiSolutionComponent : BduiCoreDependencies, BduiAreaDependencies {

    val repo: BduiRepo

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: BduiSolutionConfig,
            coreDependencies: BduiCoreDependencies,
            solutionDependencies: BduiSolutionDependencies,
            composableDependencies: BduiComposableDependencies,
        ): BduiSolutionComponent
    }
}
