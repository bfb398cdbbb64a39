/*
 * Outcome of passenger validation: either the passenger that passed, or the list of errors found.
 */
package ru.torbetra.etrain_wizard.domain.model

import ru.torbetra.etrain_wizard_core.data.model.Passenger

sealed class ValidationResult {
    data class Success(val passenger: Passenger): ValidationResult()
    data class Error(val errors: List<ValidationError>): ValidationResult()
}
