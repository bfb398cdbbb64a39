/*
 * Pairs the kind of contact that was checked with whether it passed.
 */
package ru.torbetra.tutu_id_ui.domain.model

data class ContactValidationResult(
    val type: Type,
    val isValid: Boolean
) {

    enum class Type {
        EMAIL, PHONE
    }
}
