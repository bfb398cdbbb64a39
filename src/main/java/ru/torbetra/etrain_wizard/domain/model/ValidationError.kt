/*
 * Closed set of validation failures; an invalid email is the only one.
 */
package ru.torbetra.etrain_wizard.domain.model

sealed class ValidationError {
    data object Email: ValidationError()
}
