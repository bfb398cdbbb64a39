/*
 * Accepts any name with at least one non-whitespace character, so empty or all-space names fail.
 */
package ru.torbetra.etrain_wizard.domain

class PassengerValidatorImpl : PassengerValidator {
    override fun validate(name: String): Boolean {
        return !name.isBlank()
    }
}
