/*
 * Singleton Dagger component built from FeatureFlagsModule plus externally supplied
 * FeatureFlagsDependencies, exposing only the setup implementation.
 */
package ru.torbetra.featureflags.impl

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [FeatureFlagsModule::class],
    dependencies = [FeatureFlagsDependencies::class],
)
interface FeatureFlagsComponent {

    @Component.Factory
    interface Factory {
        fun create(dependencies: FeatureFlagsDependencies): FeatureFlagsComponent
    }

    val featureFlagsSetupImpl: FeatureFlagsSetupImpl
}
