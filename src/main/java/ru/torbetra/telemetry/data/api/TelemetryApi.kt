/*
 * Retrofit endpoints that POST a batch of logs or metrics under a slug path; with no response
 * body, a failed call shows up only as a thrown exception.
 */
package ru.torbetra.telemetry.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.torbetra.telemetry.data.api.models.LogApiModel
import ru.torbetra.telemetry.data.api.models.MetricApiModel

internal interface TelemetryApi {
    
    @POST("telemetry/logs/{slug}")
    suspend fun sendLogs(
        @Path("slug") slug: String,
        @Body body: List<LogApiModel>
    )

    @POST("telemetry/metrics/{slug}")
    suspend fun sendMetrics(
        @Path("slug") slug: String,
        @Body body: List<MetricApiModel>,
    )
}
