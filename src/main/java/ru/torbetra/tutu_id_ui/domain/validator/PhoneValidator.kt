/*
 * Declares a single-method yes/no check for a phone string.
 */
package ru.torbetra.tutu_id_ui.domain.validator

interface PhoneValidator {
    fun validate(phone: String): Boolean
}
