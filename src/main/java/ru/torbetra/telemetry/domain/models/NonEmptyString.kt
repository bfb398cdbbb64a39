/*
 * Wraps a string that is not blank. The private constructor forces creation through of, which
 * returns null for whitespace-only input such as "  ".
 */
package ru.torbetra.telemetry.domain.models

import kotlin.jvm.JvmInline

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class NonEmptyString private constructor(val value: String) {

    companion object {

        fun of(string: String): NonEmptyString? {
            return if (string.isBlank()) null
            else NonEmptyString(string)
        }
    }
}
