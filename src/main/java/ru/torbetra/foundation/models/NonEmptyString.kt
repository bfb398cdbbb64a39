/*
 * Wraps a String that must hold at least one non-whitespace character, so holders of this type
 * never need to recheck for blank text.
 */
package ru.torbetra.foundation.models

import java.io.Serializable

@JvmInline
value class NonEmptyString private constructor(val value: String) : Serializable {
    init {
        require(value.isNotBlank())
    }

    operator fun invoke(): String = value

    companion object {
        fun createOrNull(value: String): NonEmptyString? = if (value.isBlank()) null else NonEmptyString(value)
        /**
         * Throws IllegalArgumentException from the init check when the value is blank.
         */
        fun unsafeCreate(value: String): NonEmptyString = NonEmptyString(value)
    }
}
