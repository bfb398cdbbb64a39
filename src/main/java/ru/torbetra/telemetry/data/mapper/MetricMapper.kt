/*
 * Converts a validated metric to its API model by prefixing the name with mobile_ and unwrapping
 * label keys and values into plain strings.
 */
package ru.torbetra.telemetry.data.mapper

import ru.torbetra.telemetry.data.api.models.MetricApiModel
import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.metric.MetricType
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric

internal class MetricMapper {

    /**
     * The suffix depends on the type: a counter named requests becomes mobile_requests_total, a
     * histogram gets _hg, and a summary keeps the bare name.
     */
    private fun mapName(name: NonEmptyString, type: MetricType): String {
        val suffix = when (type) {
            MetricType.SUMMARY -> ""
            MetricType.HISTOGRAM -> "_hg"
            MetricType.COUNTER -> "_total"
        }
        return "mobile_${name.value}$suffix"
    }

    fun mapToApi(metric: ValidatedMetric): MetricApiModel {
        return MetricApiModel(
            name = mapName(metric.name, metric.type),
            value = metric.value,
            labels = metric.labels.mapKeys { it.key.value }.mapValues { it.value.value },
        )
    }
}
