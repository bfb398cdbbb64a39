/*
 * Declares a single-method yes/no check for an email string.
 */
package ru.torbetra.tutu_id_ui.domain.validator

interface EmailValidator {
    fun validate(email: String): Boolean
}
