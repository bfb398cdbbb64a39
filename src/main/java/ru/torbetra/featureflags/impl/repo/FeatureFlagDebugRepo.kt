/*
 * Declares debug access to feature flags: listing every flag's state and saving manual overrides.
 */
package ru.torbetra.featureflags.impl.repo

import ru.torbetra.featureflags.api.FeatureFlag
import ru.torbetra.featureflags.impl.DebugFeatureFlagState

interface FeatureFlagDebugRepo {

    fun getAll(): List<DebugFeatureFlagState>

    fun setOverriddenFlags(flags: Map<FeatureFlag, Boolean?>)
}
