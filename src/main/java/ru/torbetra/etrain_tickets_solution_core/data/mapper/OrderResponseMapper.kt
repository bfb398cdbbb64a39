/*
 * Contract for mapping raw Retrofit order responses into domain result types, each either a
 * success payload or an ApiError.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import kotlin.Unit
import retrofit2.Response
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OrderResponse
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrdersListResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketActivationResult

interface OrderResponseMapper {
    fun responseToOrderResult(apiResponse: Response<OrderResponse>): OrderResult
    fun responseToOrdersListResult(apiResponse: Response<List<OrderResponse>>): OrdersListResult
    /**
     * The Unit body carries no data, so only the outcome of the activation call is reported.
     */
    fun responseToTicketActivationResult(apiResponse: Response<Unit>): TicketActivationResult
}
