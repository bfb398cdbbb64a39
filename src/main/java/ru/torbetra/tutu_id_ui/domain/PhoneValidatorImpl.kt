package ru.torbetra.tutu_id_ui.domain

import java.util.regex.Pattern
import javax.inject.Inject

internal class PhoneValidatorImpl @Inject constructor(): PhoneValidator {

    override fun validate(phone: String): Boolean {
        // Separators are not counted: "12-34-56-789" holds nine digits and passes, "1234 5678"
        // fails.
        return PHONE_VALIDATION_PATTERN.matcher(phone).matches()
    }

    private companion object {

        // Optional leading '+', then at least nine digits optionally separated by spaces or hyphens
        val PHONE_VALIDATION_PATTERN: Pattern = Pattern.compile("^\\s*\\+?\\s*([0-9][\\s-]*){9,}$")
    }
}
