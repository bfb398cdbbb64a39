/*
 * Dagger component whose only output is the feature-initializer builder, built from the module's
 * bindings plus what SetupCoreApi exposes.
 */
package ru.torbetra.app.init.impl.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.app.init.impl.initializer.internal.AppFeatureInitializerCoroutineScope

@Component(
    modules = [AppFeaturesInitializerModule::class],
    dependencies = [SetupCoreApi::class],
)
internal interface AppFeaturesInitializerComponent {

    val builder: AppFeaturesInitializerBuilder

    @Component.Factory
    interface Factory {
        /**
         * The scope is bound as an instance, so anything in this graph can inject it; SetupCoreApi
         * supplies objects as a component dependency.
         */
        fun create(
            internalCoreApi: SetupCoreApi,
            @BindsInstance coroutineScope: AppFeatureInitializerCoroutineScope,
        ): AppFeaturesInitializerComponent
    }
}
