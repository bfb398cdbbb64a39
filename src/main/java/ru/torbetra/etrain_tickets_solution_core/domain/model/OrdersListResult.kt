/*
 * Outcome holding either a list of Orders or the ApiErrorData for a failure; an empty list still
 * counts as Success.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Order

sealed class OrdersListResult {

    data class ApiError(
        val apiErrorData: ApiErrorData
    ): OrdersListResult()

    data class Success(
        val ordersList: List<Order>
    ): OrdersListResult()

}
