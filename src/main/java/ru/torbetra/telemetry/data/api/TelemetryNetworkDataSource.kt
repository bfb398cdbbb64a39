/*
 * Sends log and metric batches under a slug from the configured application, returning
 * Either.Left(Unit) on success and a mapped ApiCallError in Either.Right on any thrown error.
 */
package ru.torbetra.telemetry.data.api

import ru.torbetra.foundation.utils.Either
import ru.torbetra.telemetry.sendDebugLog
import ru.torbetra.telemetry.data.api.models.ApiCallError
import ru.torbetra.telemetry.data.api.models.LogApiModel
import ru.torbetra.telemetry.data.api.models.MetricApiModel
import ru.torbetra.telemetry.data.mapper.ApiErrorMapper
import ru.torbetra.telemetry.domain.models.Config

internal class TelemetryNetworkDataSource(
    private val config: Config,
    private val api: TelemetryApi,
    private val apiErrorMapper: ApiErrorMapper,
) {

    /**
     * Inline lets the suspend call run in the caller's coroutine; the return inside onFailure
     * exits with the mapped error.
     */
    private inline fun executeRequest(block: () -> Unit): Either<Unit, ApiCallError> {
        runCatching {
            block.invoke()
        }.onFailure { error ->
            sendDebugLog("An error occurred during network request", error)
            return Either.Right(apiErrorMapper.map(error))
        }
        return Either.Left(Unit)
    }

    /**
     * An application value "shop" gives the slug "shop_android".
     */
    private fun Config.toSlug() = "${application.value}_android"

    suspend fun sendLogs(logs: List<LogApiModel>): Either<Unit, ApiCallError> = executeRequest {
        api.sendLogs(config.toSlug(), logs)
    }

    suspend fun sendMetrics(metrics: List<MetricApiModel>): Either<Unit, ApiCallError> = executeRequest {
        api.sendMetrics(config.toSlug(), metrics)
    }

}
