/*
 * Declares the singleton-scoped Dagger component that combines IdentifiersModule bindings with
 * what IdentifiersApiDependencies provides, and implements IdentifiersSetupApi so its properties
 * become graph accessors.
 */
package ru.torbetra.identifiers.impl

import dagger.Component
import javax.inject.Singleton

@[Component(
    modules = [IdentifiersModule::class],
    dependencies = [IdentifiersApiDependencies::class]
) Singleton]
internal interface IdentifiersComponent : IdentifiersSetupApi {

    /**
     * Dagger generates this factory; create needs the dependencies instance before any binding can
     * be resolved.
     */
    @Component.Factory
    interface Factory {
        fun create(
            dependencies: IdentifiersApiDependencies
        ): IdentifiersComponent
    }
}
