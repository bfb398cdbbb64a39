/*
 * Holds a leveled log message and named data values, each a string, int or float.
 */
package ru.torbetra.telemetry.domain.models.log

data class Log(
    val level: LogLevel,
    val message: String,
    val data: Map<String, DataValue>,
) {

    /**
     * Inner names shadow kotlin.String, Int and Float, so the wrapped types must be written fully
     * qualified.
     */
    sealed interface DataValue {
        @JvmInline
        value class String(val value: kotlin.String) : DataValue

        @JvmInline
        value class Int(val value: kotlin.Int) : DataValue

        @JvmInline
        value class Float(val value: kotlin.Float) : DataValue
    }

}
