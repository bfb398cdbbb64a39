/*
 * Immutable passenger data whose defaults form an empty record, with checks for whether any or all
 * required fields are filled.
 */
package ru.torbetra.etrain_wizard_core.data.model

data class Passenger(
    val firstName: String = "",
    val lastName: String = "",
    val middleName: String = "",
    val documentType: DocumentType = DocumentType.RUSSIAN_PASSPORT,
    val documentNumber: String = "",
    val email: String = ""
) {

    /**
     * middleName and documentType are ignored here. isEmpty() treats a field holding only spaces
     * as filled.
     */
    private val isEmpty: Boolean
        get() = firstName.isEmpty() && lastName.isEmpty() && documentNumber.isEmpty() && email.isEmpty()

    /**
     * isBlank() treats a field of spaces as missing. For example, firstName = " " makes both
     * isNotEmpty and isEmptyFieldsPresent true.
     */
    private val isEmptyFieldsPresent: Boolean
        get() = firstName.isBlank() || lastName.isBlank() || documentNumber.isBlank() || email.isBlank()
    val isEmptyFieldsAbsent: Boolean
        get() = !isEmptyFieldsPresent

    val isNotEmpty: Boolean
        get() = !isEmpty

    enum class DocumentType {
        RUSSIAN_PASSPORT,
        FOREIGN_PASSPORT,
        BIRTHDAY_CERTIFICATE
    }
}
