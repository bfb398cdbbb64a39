package ru.torbetra.featureflags.impl.data

import java.util.ServiceLoader
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.featureflags.api.FeatureFlag
import ru.torbetra.featureflags.api.FeatureFlagsProvider
import ru.torbetra.featureflags.impl.taggedTimber

/**
 * Central place to collect code-declared feature flags from every module implementing [FeatureFlagsProvider].
 * Discovery is done via [java.util.ServiceLoader] at first access.
 *
 * Duplicates are resolved by keeping the first occurrence.
 */
@Singleton
class FeatureFlagsRegistry @Inject constructor() {

    /**
     * Any provider failure yields an empty list, so no flag counts as declared.
     */
    private val flags: List<FeatureFlag> by lazy {
        runCatching {
            // ServiceLoader discovery order decides which duplicate key wins.
            ServiceLoader.load(FeatureFlagsProvider::class.java)
                .flatMap { it.getFeatureFlags() }
                .distinctBy { it.key }
        }.onFailure { e ->
            taggedTimber.e(e, "Failed to load feature flags from ServiceLoader")
        }.getOrDefault(emptyList())
    }

    val all: List<FeatureFlag>
        get() = flags
}
