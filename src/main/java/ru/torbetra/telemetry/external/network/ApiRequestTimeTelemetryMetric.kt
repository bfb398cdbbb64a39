/*
 * Builds the summary-type metric used to time HTTP requests, labelled by endpoint. Both entry
 * points go through buildMetric, so start and end metrics share one name and endpoint label. The
 * end metric also gets a code label when a response code is passed.
 */
package ru.torbetra.telemetry.external.network

import ru.torbetra.telemetry.domain.models.metric.MetricType
import ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric

object ApiRequestTimeTelemetryMetric {
    /**
     * The start metric carries no code label, since buildMetric gets a null response code.
     */
    fun forMeasurementStart(url: String) = buildMetric(url = url)

    fun forMeasurementEnd(url: String, responseCode: ResponseCode?): MeasurableMetric {
        return buildMetric(url = url, responseCode = responseCode)
    }

    private fun buildMetric(
        url: String,
        responseCode: ResponseCode? = null
    ): MeasurableMetric {
        return MeasurableMetric(
            name = METRIC_ID,
            type = MetricType.SUMMARY,
            labels = mutableMapOf(LABEL_URL to url).apply {
                // For example, Received(404) adds code to "404", RequestFailed adds the fixed
                // failure value, and null adds nothing.
                responseCode?.toLabel()
                    ?.let { (labelKey, labelValue) -> put(labelKey, labelValue) }
            }
        )
    }

    private fun ResponseCode?.toLabel(): Pair<String, String>? = when (this) {
        ResponseCode.RequestFailed -> LABEL_RESPONSE_CODE to FAILED_RESPONSE_CODE_VALUE
        is ResponseCode.Received -> LABEL_RESPONSE_CODE to code.toString()
        null -> null
    }

    private const val METRIC_ID = "http_request_time_duration"
    private const val LABEL_URL = "endpoint"
    private const val LABEL_RESPONSE_CODE = "code"
    private const val FAILED_RESPONSE_CODE_VALUE = "-1"

    /**
     * Received holds the numeric status of a response; RequestFailed has no number and maps to the
     * failure value.
     */
    sealed interface ResponseCode {
        @JvmInline
        value class Received(val code: Int) : ResponseCode
        object RequestFailed : ResponseCode
    }
}
