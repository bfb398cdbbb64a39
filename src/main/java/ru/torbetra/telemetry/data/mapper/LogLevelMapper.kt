/*
 * Maps each log level to its lowercase string name for the API model.
 */
package ru.torbetra.telemetry.data.mapper

import ru.torbetra.telemetry.domain.models.log.LogLevel

internal class LogLevelMapper {

    fun mapToApi(logLevel: LogLevel): String = when (logLevel) {
        LogLevel.INFO -> "info"
        LogLevel.WARN -> "warn"
        LogLevel.ERROR -> "error"
    }
}
