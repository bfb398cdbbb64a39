/*
 * Checks a raw MeasurableMetric and converts its name and every surviving label key and value into
 * NonEmptyString. The constructor is private, so outside code obtains instances through from. A
 * null result means the name failed validation; bad labels only shrink the label map.
 */
package ru.torbetra.telemetry.domain.models.metric.measure

import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.nonEmptyStringOf
import ru.torbetra.telemetry.domain.models.metric.MetricType

data class ValidatedMeasurableMetric private constructor(
    val name: NonEmptyString,
    val type: MetricType,
    val labels: Map<NonEmptyString, NonEmptyString>
) {
    companion object {
        // Labels with an empty key or value are dropped; an empty name rejects the whole metric.
        fun from(metric: MeasurableMetric): ValidatedMeasurableMetric? {
            val name = nonEmptyStringOf(metric.name) ?: return null
            // A pair is kept only when nonEmptyStringOf returns non-null for both key and value;
            // if two keys convert to equal NonEmptyString values, toMap keeps the later pair.
            val labels = metric.labels
                .mapNotNull { (key, value) ->
                    nonEmptyStringOf(key)
                        ?.let { nonEmptyKey ->
                            nonEmptyStringOf(value)?.let { nonEmptyValue -> nonEmptyKey to nonEmptyValue }
                        }
                }
                .toMap()

            return ValidatedMeasurableMetric(
                name = name,
                type = metric.type,
                labels = labels
            )
        }
    }
}
