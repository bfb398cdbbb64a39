package ru.torbetra.crashhandler.impl.feature.list.dsl

import ru.torbetra.crashhandler.impl.feature.ThrowableFeature

/**
 * Build a [ThrowableFeature] via DSL
 *
 * @param name The name of the single feature.
 * @param init The action to configure the [ThrowableFeature].
 *
 * @return A crash feature.
 */
fun throwableFeature(name: String, init: ThrowableFeatureBuilder.() -> Unit): ThrowableFeature {
    // Each call configures a fresh builder, so features built here never share prefixes or
    // subfeatures.
    return ThrowableFeatureBuilder(name).apply(init).build()
}

/**
 * Build a list of [ThrowableFeature] via DSL
 *
 * @param init The action to configure the list of [ThrowableFeature].
 *
 * @return A list of crash features.
 */
fun throwableFeatures(init: ThrowableFeaturesListBuilder.() -> Unit): List<ThrowableFeature> {
    // Features keep the order in which the block declares them.
    return ThrowableFeaturesListBuilder().apply(init).build()
}
