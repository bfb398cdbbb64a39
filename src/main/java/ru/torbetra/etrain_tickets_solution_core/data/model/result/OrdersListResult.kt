/*
 * Holds the outcome of fetching all orders as a sealed choice, so a when over it must handle both
 * cases.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Order

sealed class OrdersListResult {
    data class Success(val ordersList: List<Order>) : OrdersListResult()
    data class ApiError(val apiErrorData: ApiErrorData) : OrdersListResult()
}
