/*
 * Contract for checking a document number against its document type.
 */
package ru.torbetra.etrain_wizard.domain

import ru.torbetra.etrain_wizard_core.data.model.Passenger

interface DocumentValidator {
    fun validate(documentType: Passenger.DocumentType, documentNumber: String): Boolean
}
