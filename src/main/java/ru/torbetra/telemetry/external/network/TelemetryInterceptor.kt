/*
 * Times requests whose Retrofit method carries MeasurableApiRequest, starting a measurement before
 * the call and stopping it afterwards. Requests without the annotation pass straight through.
 * Start and stop metrics share the endpoint label taken from the annotation.
 */
package ru.torbetra.telemetry.external.network

import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.external.network.ApiRequestTimeTelemetryMetric.ResponseCode

class TelemetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val annotation = request.findAnnotation(MeasurableApiRequest::class.java)

        if (annotation != null) {
            val endpointName = annotation.metricLabel
            Telemetry.startMetricMeasure(
                ApiRequestTimeTelemetryMetric.forMeasurementStart(endpointName)
            )

            // Set in also or catch so finally sees the outcome; exceptions are recorded as
            // RequestFailed and rethrown.
            var responseCode: ResponseCode? = null
            return try {
                chain.proceed(request).also { response ->
                    responseCode = ResponseCode.Received(response.code)
                }
            } catch (e: Throwable) {
                responseCode = ResponseCode.RequestFailed
                throw e
            } finally {
                // Runs on success and failure alike, so every started measurement is stopped.
                Telemetry.stopMetricMeasure(
                    ApiRequestTimeTelemetryMetric.forMeasurementEnd(
                        url = endpointName,
                        responseCode = responseCode
                    )
                )
            }
        }

        return chain.proceed(request)
    }
}
