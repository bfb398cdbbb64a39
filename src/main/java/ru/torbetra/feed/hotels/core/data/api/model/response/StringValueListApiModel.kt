/*
 * Wraps a list of strings as a single inline value whose serialized form is one delimited string,
 * handled by its custom serializer rather than as an array.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Определение типа для списка строковых значений.
 */
@JvmInline
@Serializable(with = StringValueListApiModelAsStringSerializer::class)
value class StringValueListApiModel(
    val value: List<String>,
) {

    /**
     * Looks for an exact, case-sensitive element match, so for example "5" does not match "5-7".
     */
    fun hasValue(value: String): Boolean = this.value.contains(value)

    companion object {

        const val RANGE_FILTER_VALUE_DELIMITER = '-'
    }
}
