/*
 * Identifies a search by non-blank text, and new() builds one from a random UUID string.
 */
package ru.torbetra.foundation.models

import java.io.Serializable
import java.util.UUID

@JvmInline
value class SearchId(private val value: NonEmptyString): Serializable {
    val nonEmptyValue: NonEmptyString
        get() = value

    companion object {
        fun new() = SearchId(UUID.randomUUID().toString().nonEmpty)
    }
}
