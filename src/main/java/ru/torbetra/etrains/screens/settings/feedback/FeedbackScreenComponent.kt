/*
 * Dagger component for the feedback screen, built on the bindings AppComponent exposes and adding
 * FeedbackScreenModule and WizardCoreModule; @ScreenScope bindings are cached once per component
 * instance.
 */
package ru.torbetra.etrains.screens.settings.feedback

import dagger.Component
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule
import ru.torbetra.etrains.di.ScreenScope
import ru.torbetra.etrains.di.components.AppComponent

@ScreenScope
@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        FeedbackScreenModule::class,
        WizardCoreModule::class
    ]
)
interface FeedbackScreenComponent {
    fun inject(activity: FeedbackScreenActivity)
}
