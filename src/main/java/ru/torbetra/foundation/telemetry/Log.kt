/*
 * Describes one log entry as a level, a message and named values. Each value is typed as an Int,
 * Float or String wrapper.
 */
package ru.torbetra.foundation.telemetry

data class Log(
    val level: LogLevel,
    val message: String,
    val data: Map<String, DataValue>,
) {
    sealed interface DataValue {
        @JvmInline
        value class Int(val value: kotlin.Int) : DataValue

        @JvmInline
        value class Float(val value: kotlin.Float) : DataValue

        @JvmInline
        value class String(val value: kotlin.String) : DataValue
    }
}
