/*
 * Accepts a document number when it is non-blank and its length falls in the range set for its
 * type.
 */
package ru.torbetra.etrain_wizard.domain

import ru.torbetra.etrain_wizard_core.data.model.Passenger

class DocumentValidatorImpl: DocumentValidator {

    companion object {
        private val RUSSIAN_PASSPORT_COUNT_OF_NUMBERS: IntRange = (10..10)
        private val FOREIGN_PASSPORT_COUNT_OF_NUMBERS: IntRange = (9..9)
        private val BIRTHDAY_CERTIFICATE_COUNT_OF_NUMBERS: IntRange = (10..12)
    }

    private val validationMap: Map<Passenger.DocumentType, IntRange> = mapOf(
        Passenger.DocumentType.RUSSIAN_PASSPORT to RUSSIAN_PASSPORT_COUNT_OF_NUMBERS,
        Passenger.DocumentType.FOREIGN_PASSPORT to FOREIGN_PASSPORT_COUNT_OF_NUMBERS,
        Passenger.DocumentType.BIRTHDAY_CERTIFICATE to BIRTHDAY_CERTIFICATE_COUNT_OF_NUMBERS
    )

    override fun validate(documentType: Passenger.DocumentType, documentNumber: String): Boolean {
        // Only the length is checked, not which characters are used: any 9-character number passes
        // for FOREIGN_PASSPORT. A type missing from the map yields false.
        return documentNumber.isNotBlank() && validationMap[documentType]?.contains(documentNumber.length) ?: false
    }
}
