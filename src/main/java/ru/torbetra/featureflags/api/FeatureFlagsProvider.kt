/*
 * Contract for supplying the full set of known feature flags.
 */
package ru.torbetra.featureflags.api

/**
 * Поставщик фиче-флагов.
 */
interface FeatureFlagsProvider {
    fun getFeatureFlags() : Set<FeatureFlag>
}
