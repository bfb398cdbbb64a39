/*
 * Builds the API model for one log from its message, level and data, plus the capture instant
 * written as ISO-8601 UTC text.
 */
package ru.torbetra.telemetry.data.mapper

import java.time.format.DateTimeFormatter
import ru.torbetra.telemetry.data.api.models.LogApiModel
import ru.torbetra.telemetry.domain.models.log.InternalLog

internal class LogMapper(
    private val logDataMapper: LogDataMapper,
    private val logLevelMapper: LogLevelMapper,
) {

    fun mapToApi(internalLog: InternalLog): LogApiModel {
        // Destructuring follows InternalLog's component order: the log comes first, then its
        // instant.
        val (log, instant) = internalLog
        return LogApiModel(
            message = log.message.value,
            clientTimestamp = DateTimeFormatter.ISO_INSTANT.format(instant),
            level = logLevelMapper.mapToApi(log.level),
            data = logDataMapper.mapToApi(log.data),
        )
    }
}
