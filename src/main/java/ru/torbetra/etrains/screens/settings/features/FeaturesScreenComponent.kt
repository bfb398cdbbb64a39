/*
 * Builds the features page's graph from FeaturesScreenModule and CommonAppModule on top of
 * AppComponent, keeping ScreenScope bindings once per component, and injects FeaturesScreenPage.
 */
package ru.torbetra.etrains.screens.settings.features

import dagger.Component
import ru.torbetra.etrains.app.di.CommonAppModule
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FeaturesScreenModule::class, CommonAppModule::class]
)
interface FeaturesScreenComponent {

    fun inject(fragment: FeaturesScreenPage)
}
