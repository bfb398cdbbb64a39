/*
 * Facade that routes user initialization to the OpenFeature initializer and flag queries to the
 * repository, while exposing the debug repository unchanged.
 */
package ru.torbetra.featureflags.impl

import javax.inject.Inject
import ru.torbetra.featureflags.api.FeatureFlag
import ru.torbetra.featureflags.impl.openfeature.OpenFeatureFlagsClientInitializer
import ru.torbetra.featureflags.impl.repo.FeatureFlagDebugRepo
import ru.torbetra.featureflags.impl.repo.FeatureFlagRepo

class FeatureFlagsSetupImpl @Inject constructor(
    override val debugRepo: FeatureFlagDebugRepo,
    private val repo: FeatureFlagRepo,
    private val openFeatureFlagsInitializer: OpenFeatureFlagsClientInitializer
) : FeatureFlagsSetupApi {

    /**
     * Suspends until the OpenFeature initializer finishes with the given user UUID.
     */
    override suspend fun initialize(userUuid: String) {
        openFeatureFlagsInitializer.initialize(userUuid)
    }

    override fun isEnabled(ff: FeatureFlag): Boolean {
        return repo.isEnabled(ff)
    }
}
