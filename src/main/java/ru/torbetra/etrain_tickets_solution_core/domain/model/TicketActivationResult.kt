/*
 * Activation outcome where Success carries no data and is therefore a singleton object, while
 * failure carries ApiErrorData.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData

sealed class TicketActivationResult {

    object Success: TicketActivationResult()

    data class ApiError(
        val apiErrorData: ApiErrorData
    ): TicketActivationResult()

}
