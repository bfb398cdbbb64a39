/*
 * Wraps Retrofit order responses into domain results using ApiMapper. Each method first splits the
 * response with ApiMapper.convertApiResponse, then tries, in order, the converted body, the parsed
 * server error and finally a generic internal error built from the HTTP code. The injected
 * apiMapper does all field conversion.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import kotlin.Unit
import retrofit2.Response
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OrderResponse
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrdersListResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketActivationResult

internal class OrderResponseMapperImpl(private val apiMapper: ApiMapper) : OrderResponseMapper {
    /**
     * Precedence is body, then parsed error, then unknown error; for example, a 500 with an empty
     * error body ends as ApiError with codeString "internal" and code 500.
     */
    override fun responseToOrderResult(apiResponse: Response<OrderResponse>): OrderResult {
        val (response, error, code) = ApiMapper.convertApiResponse(apiResponse)
        return response?.let { apiMapper.convertOrderResponse(it) }?.let { OrderResult.Success(it) }
            ?: error?.let { OrderResult.ApiError(apiMapper.createApiError(it, code)) }
            ?: OrderResult.ApiError(apiMapper.createUnknownError(code))
    }

    override fun responseToOrdersListResult(apiResponse: Response<List<OrderResponse>>): OrdersListResult {
        val (response, error, code) = ApiMapper.convertApiResponse(apiResponse)
        // Each list element is converted through convertOrderResponse; an empty list still counts
        // as Success.
        return response?.map { apiMapper.convertOrderResponse(it) }?.let { OrdersListResult.Success(it) }
            ?: error?.let { OrdersListResult.ApiError(apiMapper.createApiError(it, code)) }
            ?: OrdersListResult.ApiError(apiMapper.createUnknownError(code))
    }

    override fun responseToTicketActivationResult(apiResponse: Response<Unit>): TicketActivationResult {
        val (response, error, code) = ApiMapper.convertApiResponse(apiResponse)
        // Success depends only on a non-null body; the failure branches match the other two
        // methods.
        return if (response != null) TicketActivationResult.Success
        else error?.let { TicketActivationResult.ApiError(apiMapper.createApiError(it, code)) }
            ?: TicketActivationResult.ApiError(apiMapper.createUnknownError(code))
    }
}
