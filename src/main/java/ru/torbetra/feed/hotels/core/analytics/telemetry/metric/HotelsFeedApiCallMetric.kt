/*
 * Builds and sends a telemetry metric for hotel offer API calls. sendPostFeedStateRequestStatus
 * fixes the request kind to POST_OFFERS_LIST and passes the metric built by invoke to
 * Telemetry.sendMetric.
 */
package ru.torbetra.feed.hotels.core.analytics.telemetry.metric

import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

object HotelsFeedApiCallMetric {

    fun sendPostFeedStateRequestStatus(status: TelemetryApiCallStatusParam) {
        Telemetry.sendMetric(
            metric = invoke(apiRequest = ApiRequest.POST_OFFERS_LIST, status = status)
        )
    }

    /**
     * Each call yields one SUMMARY sample of value 1.0 named hotel_offers. It is labelled with the
     * request's requestName and the status value, so calls are counted per request and outcome.
     */
    operator fun invoke(
        apiRequest: ApiRequest,
        status: TelemetryApiCallStatusParam,
    ): Metric {
        return Metric(
            name = "hotel_offers",
            value = 1.0,
            type = MetricType.SUMMARY,
            labels = mapOf(
                "request" to apiRequest.requestName,
                "status" to status.value
            ),
        )
    }

    enum class ApiRequest(val requestName: String) {
        POST_OFFERS_LIST("hotels_with_dynamic_filters_post")
    }
}
