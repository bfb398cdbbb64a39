/*
 * Dagger assisted factory that builds DefaultAppFeaturesInitializerImpl from a caller-supplied
 * initializer list, with Dagger injecting its other dependencies.
 */
package ru.torbetra.app.init.impl.di

import dagger.assisted.AssistedFactory
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.impl.initializer.internal.DefaultAppFeaturesInitializerImpl

@AssistedFactory
internal interface AppFeaturesInitializerAssistedFactory {

    fun create(initializers: List<AppFeatureInitializer>): DefaultAppFeaturesInitializerImpl
}
