/*
 * Checks phone strings by whole-input match: optional leading spaces and "+", then nine or more
 * digits, each of which may be followed by separator characters.
 */
package ru.torbetra.tutu_id_ui.domain.validator

import java.util.regex.Pattern

import javax.inject.Inject

private val PHONE_VALIDATION_PATTERN = Pattern.compile("^\\s*\\+?\\s*([0-9][\\s-()]*){9,}$")

class PhoneValidatorImpl @Inject constructor() : PhoneValidator {
    override fun validate(phone: String): Boolean {
        return PHONE_VALIDATION_PATTERN.matcher(phone).matches()
    }
}
