/*
 * Outcome holding either one Order or the ApiErrorData for a failure; because the class is sealed,
 * a when over it is exhaustive.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Order

sealed class OrderResult {

    data class ApiError(
        val apiErrorData: ApiErrorData
    ): OrderResult()

    data class Success(
        val order: Order
    ): OrderResult()

}
