package ru.torbetra.crashhandler.impl.feature.list.dsl

import ru.torbetra.crashhandler.impl.feature.ThrowableFeature
import ru.torbetra.crashhandler.impl.feature.ThrowableSubFeature

/**
 * Builder for crash feature.
 */
@CrashFeaturesDsl
class ThrowableFeatureBuilder(private val name: String) {

    /**
     * Sequence of prefixes of module.
     */
    private val packagePrefixes = mutableListOf<String>()

    /**
     * Sequence of subfeatures.
     */
    private val subfeatures = mutableListOf<ThrowableSubFeature>()

    /**
     * Add subfeature where prefix is "ru.torbetra" always.
     *
     * @param featurePackage Specific package inside "ru.torbetra". Can be just a package name to collect all
     * subpackages. Can be a path to a full package to mark crashes in a specific package.
     * @param init Optional customisation of a subfeature.
     */
    fun subFeaturesInTutuPackage(
        featurePackage: String,
        init: ThrowableSubFeatureBuilder.() -> Unit = {}
    ) {
        // The "ru.torbetra" prefix is fixed here; init can only change the telemetry name strategy,
        // which defaults to SameAsPackage.
        subfeatures.add(ThrowableSubFeatureBuilder("ru.torbetra", featurePackage).apply(init).build())
    }

    /**
     * Build a crash feature.
     *
     * @return A crash feature.
     */
    fun build() = ThrowableFeature(name, packagePrefixes.toTypedArray(), subfeatures.toTypedArray())

    /**
     * Add a package prefix.
     *
     * @param prefix Sequence of packages without slashes. For example, "ru.torbetra"
     */
    fun packagePrefix(prefix: String) {
        // Duplicates are kept as added; prefixes are stored in call order.
        packagePrefixes.add(prefix)
    }

    /**
     * Add several package prefixes.
     *
     * @param prefixes Sequence of prefixes of modules without slashes. For example, "ru.torbetra"
     */
    fun packagePrefixes(vararg prefixes: String) {
        // Keeps argument order; a call with no arguments adds nothing.
        packagePrefixes.addAll(prefixes)
    }

    /**
     * DSL to create any subfeatures in package.
     *
     * @param packagePrefix The prefix to attach to a final feature.
     * @param init Action to create subfeatures in package.
     */
    fun subFeaturesInPackage(
        packagePrefix: String,
        init: ThrowableSubFeaturesInPackageBuilder.() -> Unit
    ) {
        // Subfeatures from the nested block are appended after those already added, so declaration
        // order is preserved across both add methods.
        subfeatures.addAll(
            ThrowableSubFeaturesInPackageBuilder(packagePrefix)
                .apply(init)
                .build()
        )
    }
}
