/*
 * Bridges payment use cases to the remote tickets API. Each public method turns its input into a
 * request object where needed, calls the matching API endpoint, and maps the raw response into a
 * result type through PaymentResponseMapper. The calls are lazy Single chains, so nothing reaches
 * the network until something subscribes. An error from the API passes through the map step
 * unchanged. No state is kept between calls.
 */
package ru.torbetra.etrain_tickets_solution_core.data.repository

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi
import ru.torbetra.etrain_tickets_solution_core.data.api.request.BookingRequest
import ru.torbetra.etrain_tickets_solution_core.data.api.request.PaymentCardParams
import ru.torbetra.etrain_tickets_solution_core.data.api.request.PaymentRequest
import ru.torbetra.etrain_tickets_solution_core.data.api.request.UserContactsRequest
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentResponseMapper
import ru.torbetra.etrain_tickets_solution_core.data.model.BookingData
import ru.torbetra.etrain_tickets_solution_core.data.model.PaymentRequestData
import ru.torbetra.etrain_tickets_solution_core.data.model.result.BookingRequestResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentMethodsResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentRequestResult

class PaymentRepositoryImpl(
    private val api: TicketsSolutionApi,
    private val mapper: PaymentResponseMapper,
) : PaymentRepository {

    override fun bookOrder(bookingData: BookingData): Single<BookingRequestResult> {
        return api.bookOrder(bookingData.convertBookingDataToRequest())
            .map { mapper.restToBookingResult(it) }
    }

    override fun getPaymentMethods(): Single<PaymentMethodsResult> {
        return api.getPaymentMethods()
            .map { mapper.restToPaymentMethodsResult(it) }
    }

    override fun payOrder(paymentRequestData: PaymentRequestData): Single<PaymentRequestResult> {
        // The hash and themeTemplate go to the API as separate arguments rather than inside the
        // request body, which carries only the type and the optional card params.
        return api.payOrder(
            hash = paymentRequestData.hash,
            themeTemplate = paymentRequestData.themeTemplate,
            request = paymentRequestData.convertPaymentDataToRequest()
        ).map { mapper.restToPaymentResult(it) }
    }

    private fun BookingData.convertBookingDataToRequest(): BookingRequest {
        return BookingRequest(
            tariffId = tariffId,
            date = date,
            userContacts = userContacts.run {
                UserContactsRequest(
                    email = email,
                    phone = phone
                )
            },
            offerPackHash = offerPackHash
        )
    }

    private fun PaymentRequestData.convertPaymentDataToRequest(): PaymentRequest {
        return PaymentRequest(
            type = type,
            cardParams = cardParams?.run {
                PaymentCardParams(
                    successUrl = successUrl,
                    failUrl = failUrl,
                    cancelUrl = cancelUrl
                )
            }
        )
    }
}
