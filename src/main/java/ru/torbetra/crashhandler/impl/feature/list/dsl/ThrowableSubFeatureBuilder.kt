package ru.torbetra.crashhandler.impl.feature.list.dsl

import ru.torbetra.crashhandler.impl.feature.ThrowableSubFeature

/**
 * Builder of a subfeature.
 */
@CrashFeaturesDsl
class ThrowableSubFeatureBuilder(
    private val packagePrefix: String,
    private val featurePackage: String
) {
    /**
     * Stays SameAsPackage unless an override is called; when both overrides are called, the last
     * one wins.
     */
    private var telemetryNameStrategy: ThrowableSubFeature.TelemetryNameStrategy =
        ThrowableSubFeature.TelemetryNameStrategy.SameAsPackage

    /**
     * Internal, so subfeatures outside this module come only through the feature builders.
     */
    internal fun build(): ThrowableSubFeature =
        ThrowableSubFeature(packagePrefix, featurePackage, telemetryNameStrategy)

    /**
     * This call overrides default telemetry name. All crashes inside this package will be marked
     * with the provided [name] in Telemetry.
     *
     * @param name The custom name to differentiate this feature from others inside the same
     * package.
     *
     * @see [useParentFeatureNameInTelemtry]
     */
    fun useCustomNameInTelemetry(name: String) {
        telemetryNameStrategy = ThrowableSubFeature.TelemetryNameStrategy.CustomName(name)
    }

    /**
     * This call overrides default telemetry name.
     * Use this if two feature work inside the package or submodule.
     * This call allows to tag crashes with parents feature name to distinguish them from others.
     */
    fun useParentFeatureNameInTelemtry() {
        telemetryNameStrategy = ThrowableSubFeature.TelemetryNameStrategy.SameAsParent
    }
}
