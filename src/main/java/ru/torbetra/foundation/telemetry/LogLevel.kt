/*
 * Lists the three severities a Log can carry: INFO, WARN and ERROR.
 */
package ru.torbetra.foundation.telemetry

enum class LogLevel {
    INFO,
    WARN,
    ERROR
}
