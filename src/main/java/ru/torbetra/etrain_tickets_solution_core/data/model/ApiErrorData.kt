/*
 * Describes an API error; details defaults to one message when omitted.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class ApiErrorData(
    val code: Int,
    val codeString: String,
    val message: String,
    val details: List<String>? = listOf("internal error")
)
