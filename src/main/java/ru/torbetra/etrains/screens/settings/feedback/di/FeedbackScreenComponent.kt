/*
 * Defines the screen-scoped Dagger component that injects FeedbackScreenActivity. It combines
 * FeedbackScreenModule with the experiment and wizard modules, and takes every other binding from
 * a FeedbackScreenDependencies instance.
 */
package ru.torbetra.etrains.screens.settings.feedback.di

import dagger.Component
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenActivity
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [
        FeedbackScreenModule::class,
        AbExperimentRepoModule::class,
        WizardCoreModule::class,
    ],
    dependencies = [FeedbackScreenDependencies::class],
)
@ScreenScope
interface FeedbackScreenComponent {

    fun inject(activity: FeedbackScreenActivity)

    @Component.Builder
    interface Builder {

        fun build(): FeedbackScreenComponent

        // Dagger requires this before build(). The dependency's provision methods are how this
        // component gets Settings, Context, ApiServiceProxy and the token prefs.
        fun screenDependencies(feedbackScreenDependencies: FeedbackScreenDependencies): Builder

        // Also required before build(), because the module takes the view in its constructor and
        // Dagger cannot create it itself.
        fun feedbackScreenModule(
            feedbackScreenModule: FeedbackScreenModule,
        ): Builder
    }
}
