/*
 * Screen-scoped Dagger component that injects WizardSolutionActivity, taking app-level objects
 * from a prebuilt WizardSolutionScreenDependencies and screen bindings from its four modules.
 */
package ru.torbetra.etrains.screens.wizard

import dagger.Component
import ru.torbetra.etrains.di.modules.InstructionInteractorModule
import ru.torbetra.etrains.di.modules.ViewModelModule
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [WizardSolutionScreenDependencies::class],
    modules = [
        ViewModelModule::class,
        WizardSolutionActivityViewModelModule::class,
        WizardSolutionModule::class,
        InstructionInteractorModule::class
    ]
)
interface WizardSolutionComponent {

    fun inject(activity: WizardSolutionActivity)

    @Component.Builder
    interface Builder {

        fun build(): WizardSolutionComponent

        fun screenDependencies(screenDependencies: WizardSolutionScreenDependencies): Builder

        // Required because WizardSolutionModule takes StartWizardData in its constructor, so
        // Dagger cannot create that module itself.
        fun wizardModule(wizardSolutionModule: WizardSolutionModule): Builder
    }
}
