/*
 * Turns Retrofit responses for order booking, payment-method listing and payment start into the
 * sealed result types the rest of the code consumes. Each method first packs the raw response into
 * ApiMapper's ResponseData. The body is kept only when the code is in the 2xx range, and the
 * parsed error body only otherwise. The method then resolves that data by one elvis chain in a
 * fixed order: body, then error, then a fallback built from the code alone. ApiMapper is the
 * single shared collaborator; it builds the domain order and both error kinds, so every method
 * reports failures in the same shape.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import retrofit2.Response
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OrderResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.PaymentMethodResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.PaymentResponse
import ru.torbetra.etrain_tickets_solution_core.data.model.result.BookingRequestResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentCard
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentMethod
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentMethodsResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentRequestResult

/**
 * Преобразует `Response<...>` в `*Result`.
 *
 * `isSuccessful == true` → тело ответа + доменный конвертер + `Success(...)`;
 * иначе → [ApiMapper.toError] + `createApiError`, а при отсутствии тела ошибки — `createUnknownError`.
 */
class PaymentResponseMapperImpl(
    private val apiMapper: ApiMapper
) : PaymentResponseMapper {

    /**
     * A body alone is not enough for success. If convertOrderResponse returns null, the chain
     * falls past the error field, which is null on this path, to createUnknownError. So a 200 with
     * an unconvertible order becomes an unknown ApiError carrying code 200.
     */
    override fun restToBookingResult(apiResponse: Response<OrderResponse>): BookingRequestResult {
        val response = if (apiResponse.isSuccessful) {
            ApiMapper.Companion.ResponseData(
                apiResponse.body(),
                null,
                apiResponse.code()
            )
        } else {
            // On failure the body is never read. ApiMapper.run brings the companion into scope so
            // that its toError extension can parse the error body.
            ApiMapper.Companion.ResponseData(
                null,
                apiResponse.errorBody()?.let { ApiMapper.run { it.toError() } },
                apiResponse.code()
            )
        }

        return response.response
            ?.let { dto ->
                apiMapper.convertOrderResponse(dto)?.let { BookingRequestResult.Success(it) }
            }
            ?: response.error
                ?.let { BookingRequestResult.ApiError(apiMapper.createApiError(it, response.code)) }
            ?: BookingRequestResult.ApiError(apiMapper.createUnknownError(response.code))
    }

    override fun restToPaymentMethodsResult(
        apiResponse: Response<List<PaymentMethodResponse>>
    ): PaymentMethodsResult {
        val response = if (apiResponse.isSuccessful) {
            ApiMapper.Companion.ResponseData(
                apiResponse.body(),
                null,
                apiResponse.code()
            )
        } else {
            ApiMapper.Companion.ResponseData(
                null,
                apiResponse.errorBody()?.let { ApiMapper.run { it.toError() } },
                apiResponse.code()
            )
        }

        // A 2xx response with an empty list still yields Success with an empty list, and only each
        // item's name reaches PaymentMethod. A 2xx response with no body ends in
        // createUnknownError with that code.
        return response.response
            ?.let { PaymentMethodsResult.Success(it.map { item -> PaymentMethod(item.name) }) }
            ?: response.error
                ?.let { PaymentMethodsResult.ApiError(apiMapper.createApiError(it, response.code)) }
            ?: PaymentMethodsResult.ApiError(apiMapper.createUnknownError(response.code))
    }

    override fun restToPaymentResult(
        apiResponse: Response<PaymentResponse>
    ): PaymentRequestResult {
        val response = if (apiResponse.isSuccessful) {
            ApiMapper.Companion.ResponseData(
                apiResponse.body(),
                null,
                apiResponse.code()
            )
        } else {
            ApiMapper.Companion.ResponseData(
                null,
                apiResponse.errorBody()?.let { ApiMapper.run { it.toError() } },
                apiResponse.code()
            )
        }

        // Success is returned even when cardResponse is absent, carrying a null card, so callers
        // must handle a Success without a payment URL.
        return response.response
            ?.let { PaymentRequestResult.Success(it.cardResponse?.let { card -> PaymentCard(card.paymentUrl) }) }
            ?: response.error
                ?.let { PaymentRequestResult.ApiError(apiMapper.createApiError(it, response.code)) }
            ?: PaymentRequestResult.ApiError(apiMapper.createUnknownError(response.code))
    }
}
