package ru.torbetra.telemetry.domain.models.metric

import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.nonEmptyStringOf

/**
 * Outside this module instances come only from from(), so they always have non-empty name and
 * labels; the module itself builds them from already validated measurable metrics.
 */
data class ValidatedMetric internal constructor(
    val name: NonEmptyString,
    val value: Double,
    val type: MetricType,
    val labels: Map<NonEmptyString, NonEmptyString> = emptyMap(),
) {

    companion object {

        // Returns null for an empty name; labels with an empty key or value are dropped.
        fun from(metric: Metric): ValidatedMetric? {
            val name = nonEmptyStringOf(metric.name) ?: return null
            val labels = metric.labels
                .mapNotNull { (key, value) ->
                    val nonEmptyKey = nonEmptyStringOf(key)
                    // The value is checked only when the key is non-empty.
                    val nonEmptyValue = nonEmptyKey?.let { nonEmptyStringOf(value) }

                    if (nonEmptyKey == null || nonEmptyValue == null) null else (nonEmptyKey to nonEmptyValue)
                }
                .toMap()

            // Value and type pass through unchanged. Labels {"env"="prod", "x"=""} keep only
            // env=prod.
            return ValidatedMetric(
                name = name,
                value = metric.value,
                type = metric.type,
                labels = labels,
            )
        }

    }

}
