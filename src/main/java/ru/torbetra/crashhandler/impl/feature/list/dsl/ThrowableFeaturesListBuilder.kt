/*
 * Collects features in call order, one for each feature block, and hands them out as a list.
 */
package ru.torbetra.crashhandler.impl.feature.list.dsl

import ru.torbetra.crashhandler.impl.feature.ThrowableFeature

/**
 * Builder of a list of independent features.
 *
 * @see [ThrowableFeatureBuilder]
 */
@CrashFeaturesDsl
class ThrowableFeaturesListBuilder {

    private val features = mutableListOf<ThrowableFeature>()

    /**
     * Returns the backing mutable list itself, not a copy.
     */
    fun build(): List<ThrowableFeature> {
        return features
    }

    /**
     * The feature is built as soon as its block returns, so it is final before the next feature is
     * added.
     */
    fun feature(name: String, init: ThrowableFeatureBuilder.() -> Unit) {
        features.add(ThrowableFeatureBuilder(name).apply(init).build())
    }
}
