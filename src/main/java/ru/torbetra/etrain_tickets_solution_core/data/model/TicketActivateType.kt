/*
 * Maps the string codes for the activation type to enum constants and back.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

/**
 * Тип активации билета
 *
 * [WITH_ACTIVATION] - с активацией
 * [WITHOUT_ACTIVATION] - без активации
 */
enum class TicketActivateType(val value: String) {
    WITH_ACTIVATION("with_activation"),
    WITHOUT_ACTIVATION("without_activation");

    companion object {
        /**
         * Null or unknown codes fall back to WITH_ACTIVATION; for example, both "other" and null
         * yield WITH_ACTIVATION.
         */
        fun fromValue(value: String?) = when (value) {
            WITH_ACTIVATION.value -> WITH_ACTIVATION
            WITHOUT_ACTIVATION.value -> WITHOUT_ACTIVATION
            else -> WITH_ACTIVATION
        }
    }
}
