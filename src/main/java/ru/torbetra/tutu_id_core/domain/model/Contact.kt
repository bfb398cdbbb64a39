/*
 * Models a contact as an email or one of two phone kinds; every variant holds a NonEmptyString
 * value.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

sealed interface Contact {

    val value: NonEmptyString

    /**
     * Unwraps value, so every variant shares this accessor and needs no override.
     */
    val rawString: String get() = value.value

    data class Email(override val value: NonEmptyString) : Contact

    sealed interface Phone : Contact {
        data class Foreign(override val value: NonEmptyString) : Phone
        data class Russian(override val value: NonEmptyString) : Phone
    }
}
