/*
 * Holds an untyped map of features and an untyped list of variants.
 */
package ru.telvolin.analytics.sdk2

class FeatureVariants(
    val features: LinkedHashMap<Any?, Any?>,
    val variants: ArrayList<Any?>,
)
