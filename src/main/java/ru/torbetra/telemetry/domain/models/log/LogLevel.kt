/*
 * Three log severities; their ordinals rise from INFO to ERROR.
 */
package ru.torbetra.telemetry.domain.models.log

enum class LogLevel {
    INFO,
    WARN,
    ERROR,
}
