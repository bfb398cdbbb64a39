/*
 * Classifies a contact by its shape, then hands validity to the matching validator.
 */
package ru.torbetra.tutu_id_ui.domain

import java.util.regex.Pattern
import javax.inject.Inject
import ru.torbetra.tutu_id_ui.domain.model.ContactValidationResult

internal class ContactValidatorImpl @Inject constructor(
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator
): ContactValidator {

    override fun validate(contact: String): ContactValidationResult {
        // Any string of digits, with an optional leading '+' and spaces or hyphens, is typed PHONE
        // whatever its length, e.g. "+7 912". Text without a digit, even empty text, falls to
        // EMAIL.
        return if(PHONE_NUMBER_PATTERN.matcher(contact).matches()) {
            ContactValidationResult(ContactValidationResult.Type.PHONE, phoneValidator.validate(contact))
        }
        else {
            ContactValidationResult(ContactValidationResult.Type.EMAIL, emailValidator.validate(contact))
        }
    }

    private companion object {

        // Optional leading '+', then digits optionally separated by spaces or hyphens
        val PHONE_NUMBER_PATTERN: Pattern = Pattern.compile("^\\s*\\+?\\s*([0-9][\\s-]*)+$")
    }
}
