/*
 * Declares a single-method yes/no check for a contact string.
 */
package ru.torbetra.tutu_id_ui.domain.validator

interface ContactValidator {
    fun validate(contact: String): Boolean
}
