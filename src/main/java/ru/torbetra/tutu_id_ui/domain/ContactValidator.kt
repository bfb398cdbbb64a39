/*
 * Contract for classifying a contact string and reporting whether it is valid.
 */
package ru.torbetra.tutu_id_ui.domain

import ru.torbetra.tutu_id_ui.domain.model.ContactValidationResult

internal interface ContactValidator {

    fun validate(contact: String): ContactValidationResult
}
