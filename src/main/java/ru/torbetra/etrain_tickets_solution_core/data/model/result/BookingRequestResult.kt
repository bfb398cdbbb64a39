/*
 * Holds an Order on success or the API's error data, so callers can match both cases exhaustively.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Order

sealed class BookingRequestResult {
    data class ApiError(val apiErrorData: ApiErrorData) : BookingRequestResult()
    data class Success(val order: Order) : BookingRequestResult()
}
