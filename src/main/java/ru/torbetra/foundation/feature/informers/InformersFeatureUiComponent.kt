/*
 * Dagger singleton component that builds the informers UI API from external UiDependencies and the
 * bindings in InformersFeatureUiModule.
 */
package ru.torbetra.foundation.feature.informers

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [InformersFeature.UiDependencies::class],
    modules = [InformersFeatureUiModule::class],
)
internal interface InformersFeatureUiComponent {

    val api: InformersFeature.UiApi
}
