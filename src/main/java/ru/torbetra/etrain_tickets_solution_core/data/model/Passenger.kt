/*
 * Passenger details held in Order; only middleName is nullable.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class Passenger(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val documentType: String,
    val documentNumber: String
)
