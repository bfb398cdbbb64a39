/*
 * Declares the single query that tells whether a feature flag is enabled.
 */
package ru.torbetra.featureflags.impl.repo

import ru.torbetra.featureflags.api.FeatureFlag

interface FeatureFlagRepo {

    fun isEnabled(ff: FeatureFlag): Boolean
}
