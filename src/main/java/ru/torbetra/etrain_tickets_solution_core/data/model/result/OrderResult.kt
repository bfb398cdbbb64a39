/*
 * Holds the outcome of fetching one order: either the Order itself or the API error data.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Order

sealed class OrderResult {
    data class Success(val order: Order) : OrderResult()
    data class ApiError(val apiErrorData: ApiErrorData) : OrderResult()
}
