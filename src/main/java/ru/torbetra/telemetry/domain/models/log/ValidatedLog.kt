/*
 * Converts a raw Log into a serializable copy whose message, data keys and string values are held
 * as NonEmptyString. The companion's from is the only conversion path here: it yields null when
 * the message fails nonEmptyStringOf, and otherwise rebuilds the data map, keeping only entries
 * that pass. The @SerialName tags on the DataValue subclasses name each variant for polymorphic
 * serialization.
 */
package ru.torbetra.telemetry.domain.models.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.nonEmptyStringOf

@Serializable
data class ValidatedLog(
    val level: LogLevel,
    val message: NonEmptyString,
    val data: Map<NonEmptyString, DataValue>,
) {
    @Serializable
    sealed class DataValue {
        @Serializable
        @SerialName("int")
        class Int(val value: kotlin.Int) : DataValue() {
            override fun toString(): kotlin.String = "Int(value=$value)"
        }

        @Serializable
        @SerialName("float")
        class Float(val value: kotlin.Float) : DataValue() {
            override fun toString(): kotlin.String = "Float(value=$value)"
        }

        @Serializable
        @SerialName("string")
        class String(val value: NonEmptyString) : DataValue() {
            override fun toString(): kotlin.String = "String(value=$value)"
        }
    }

    companion object {
        /**
         * For example, data {"a": Int(1), "": Int(2), "b": String("")} becomes {"a": Int(1)},
         * while an empty message makes the whole result null.
         */
        fun from(log: Log): ValidatedLog? = nonEmptyStringOf(log.message)
            ?.let { message ->
                ValidatedLog(
                    level = log.level,
                    message = message,
                    // Entries with an empty key or an empty string value are dropped
                    data = log.data.entries.mapNotNull { (key, value) ->
                        nonEmptyStringOf(key)?.let { nonEmptyKey ->
                            when (value) {
                                is Log.DataValue.Int -> DataValue.Int(value.value)
                                is Log.DataValue.Float -> DataValue.Float(value.value)
                                is Log.DataValue.String -> nonEmptyStringOf(value.value)
                                    ?.let { DataValue.String(it) }
                            }
                                ?.let { nonEmptyKey to it }
                        }
                    }
                        .toMap()
                )
            }
    }
}
