package ru.torbetra.network.impl.http.interceptors

import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.MetricType

internal object ApiRequestTimeTelemetryMetric {
  fun forMeasurementStart(url: String): MeasurableMetric {
    return buildMetric(url)
  }

  fun forMeasurementEnd(url: String, responseCode: ResponseCode?): MeasurableMetric {
    return buildMetric(url, responseCode)
  }

  /**
   * The start and end metrics share the prefix and endpoint label, and only the end one may add a
   * code.
   */
  private fun buildMetric(
    url: String,
    responseCode: ResponseCode? = null
  ): MeasurableMetric {
    return MeasurableMetric(
      type = MetricType.SUMMARY,
      name = "http_request_time_duration",
      labels = buildMap<String, String> {
        put("endpoint", url)
        // A null code adds no label, so the start metric carries only the endpoint label.
        responseCode?.toLabel()?.let { put(it.first, it.second) }
      }
    )
  }

  /**
   * A request with no server reply is labelled "-1"; for example, Received(404) gives the label
   * "code" to "404".
   */
  private fun ResponseCode?.toLabel(): Pair<String, String>? {
    return when (this) {
      is ResponseCode.Received -> "code" to this.code.toString()
      ResponseCode.RequestFailed -> "code" to "-1"
      null -> null
    }
  }

  sealed interface ResponseCode {
    @JvmInline
    @Suppress("KDocUnresolvedReference")
    /**
     * for cases where there is an ANSWER from the server with a specific code
     * @param [code] [ru.torbetra.network.impl.http.interceptors.ApiRequestTimeTelemetryMetric.ResponseCode.Received.code] the server response code,
     * for example: 200, 301, 401, 404, 500
     */
    value class Received(val code: Int) : ResponseCode

    /** for cases where there was no ANSWER from the server (for example - no internet connection) */
    data object RequestFailed : ResponseCode
  }
}
