/*
 * Models which feature a throwable was attributed to: a whole feature, a feature with a subfeature
 * name, or NotTutu. Every variant exposes featureName, and the extension reads subfeatureName.
 */
package ru.torbetra.crashhandler.impl.feature

sealed interface ThrowableFeatureMatch {
    val featureName: String

    @JvmInline
    value class Feature(override val featureName: String) : ThrowableFeatureMatch

    data class SubFeature(
        override val featureName: String,
        val subfeatureName: String,
    ) : ThrowableFeatureMatch

    /**
     * No tutu packages were found in the throwable
     */
    @JvmInline
    value class NotTutu(override val featureName: String) : ThrowableFeatureMatch
}

val ThrowableFeatureMatch.subfeatureName: String? get() = (this as? ThrowableFeatureMatch.SubFeature)?.subfeatureName
