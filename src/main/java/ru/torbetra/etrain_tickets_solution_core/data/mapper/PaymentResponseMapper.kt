/*
 * Contract for turning raw Retrofit payment, booking and payment-method responses into their
 * result types.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import retrofit2.Response
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OrderResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.PaymentMethodResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.PaymentResponse
import ru.torbetra.etrain_tickets_solution_core.data.model.result.BookingRequestResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentMethodsResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentRequestResult

/**
 * A booking comes back as an OrderResponse, so a booking result is built from the same order model
 * that the order mappers use.
 */
interface PaymentResponseMapper {
    fun restToPaymentMethodsResult(apiResponse: Response<List<PaymentMethodResponse>>): PaymentMethodsResult
    fun restToBookingResult(apiResponse: Response<OrderResponse>): BookingRequestResult
    fun restToPaymentResult(apiResponse: Response<PaymentResponse>): PaymentRequestResult
}
