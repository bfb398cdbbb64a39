/*
 * Declares the singleton-scoped Dagger graph that joins AppConfigModule bindings with objects from
 * AppConfigDependencies, and the component itself serves as AppConfigSetupApi.
 */
package ru.torbetra.appconfig.impl

import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [
        AppConfigDependencies::class
    ],
    modules = [
        AppConfigModule::class
    ]
)
@Singleton
internal interface AppConfigComponent : AppConfigSetupApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: AppConfigDependencies): AppConfigComponent
    }
}
