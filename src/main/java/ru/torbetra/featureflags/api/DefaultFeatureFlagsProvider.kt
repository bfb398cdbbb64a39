package ru.torbetra.featureflags.api

/**
 * Поставщик фиче-флагов, набор которых вычисляется заново при каждом запросе
 */
abstract class DefaultFeatureFlagsProvider(private val flags: () -> Set<FeatureFlag>) : FeatureFlagsProvider {
    override fun getFeatureFlags(): Set<FeatureFlag> {
        // The lambda runs on every call, so two calls may return different sets.
        return flags.invoke()
    }
}
