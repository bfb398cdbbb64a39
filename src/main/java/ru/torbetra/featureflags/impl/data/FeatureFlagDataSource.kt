package ru.torbetra.featureflags.impl.data

import ru.torbetra.featureflags.api.FeatureFlag

/**
 * Used to calculate feature flag state based on some data source
 */
fun interface FeatureFlagDataSource {

    /**
     * Shown implementations return ff.defaultValue when the source has no value.
     */
    fun isEnabled(ff: FeatureFlag): Boolean
}
