/*
 * Accepts a contact string when it passes either the phone check or the email check. The phone
 * check runs first, and the email check runs only if the phone check fails.
 */
package ru.torbetra.tutu_id_ui.domain.validator

import javax.inject.Inject

class ContactValidatorImpl @Inject constructor(
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator
) : ContactValidator {
    override fun validate(contact: String): Boolean {
        return phoneValidator.validate(contact) || emailValidator.validate(contact)
    }
}
