/*
 * Builds the Dagger graph once and publishes its setup implementation through
 * FeatureFlags.setImpl.
 */
package ru.torbetra.featureflags.impl

import ru.torbetra.featureflags.api.FeatureFlags

object FeatureFlagsApiFactory {

    private var component: FeatureFlagsComponent? = null

    fun init(dependencies: FeatureFlagsDependencies) {
        // Later calls are ignored, even with different dependencies.
        if (component == null) {
            component = DaggerFeatureFlagsComponent.factory().create(dependencies).also {
                FeatureFlags.setImpl(it.featureFlagsSetupImpl)
            }
        }
    }

    /**
     * Throws if init has not run yet.
     */
    fun require(): FeatureFlagsSetupApi = component!!.featureFlagsSetupImpl
}
