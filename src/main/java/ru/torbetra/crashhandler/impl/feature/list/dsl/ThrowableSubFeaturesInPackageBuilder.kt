/*
 * Collects subfeatures that all share one package prefix, for
 * ThrowableFeatureBuilder.subFeaturesInPackage to add to its feature.
 */
package ru.torbetra.crashhandler.impl.feature.list.dsl

import ru.torbetra.crashhandler.impl.feature.ThrowableSubFeature

/**
 * Builder for a package where there are a few subfeatures.
 */
@CrashFeaturesDsl
class ThrowableSubFeaturesInPackageBuilder(private val packagePrefix: String) {

    private val subFeatures = mutableListOf<ThrowableSubFeature>()

    fun subfeature(
        featurePackage: String,
        init: ThrowableSubFeatureBuilder.() -> Unit = {}
    ) {
        // The init block defaults to empty, which keeps the SameAsPackage telemetry name strategy.
        subFeatures.add(ThrowableSubFeatureBuilder(packagePrefix, featurePackage).apply(init).build())
    }

    /**
     * Returns the backing list; the caller copies it with addAll.
     */
    fun build(): List<ThrowableSubFeature> = subFeatures
}
