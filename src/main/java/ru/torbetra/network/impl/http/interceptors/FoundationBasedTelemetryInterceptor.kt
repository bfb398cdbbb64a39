/*
 * Times Retrofit calls marked with MeasurableApiRequest, using the annotation's metric label as
 * the endpoint; unmarked requests pass through untimed. A start metric is sent before proceeding
 * and an end metric with the code afterwards, so 404 is labelled 404 and a thrown error -1.
 */
package ru.torbetra.network.impl.http.interceptors

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.foundation.telemetry.MeasurableApiRequest
import ru.torbetra.foundation.telemetry.Telemetry

class FoundationBasedTelemetryInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val metricLabel = request.findAnnotation(MeasurableApiRequest::class.java)?.metricLabel
    if (metricLabel == null) return chain.proceed(request)

    var responseCode: ApiRequestTimeTelemetryMetric.ResponseCode? = null
    Telemetry.startMetricMeasure(
      ApiRequestTimeTelemetryMetric.forMeasurementStart(metricLabel)
    )

    try {
      val response = chain.proceed(request)
      responseCode = ApiRequestTimeTelemetryMetric.ResponseCode.Received(response.code)
      return response
    } catch (e: Throwable) {
      responseCode = ApiRequestTimeTelemetryMetric.ResponseCode.RequestFailed
      throw e
    } finally {
      Telemetry.stopMetricMeasure(
        ApiRequestTimeTelemetryMetric.forMeasurementEnd(metricLabel, responseCode)
      )
    }
  }
}
