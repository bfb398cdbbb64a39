/*
 * Declares the payment operations: listing payment methods, booking an order and paying it. Each
 * returns a Single of its own result type.
 */
package ru.torbetra.etrain_tickets_solution_core.data.repository

import io.reactivex.Single

import ru.torbetra.etrain_tickets_solution_core.data.model.BookingData
import ru.torbetra.etrain_tickets_solution_core.data.model.PaymentRequestData
import ru.torbetra.etrain_tickets_solution_core.data.model.result.BookingRequestResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentMethodsResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentRequestResult

interface PaymentRepository {
    fun getPaymentMethods(): Single<PaymentMethodsResult>

    /**
     * Takes booking data and yields a BookingRequestResult, separate from payment.
     */
    fun bookOrder(bookingData: BookingData): Single<BookingRequestResult>

    fun payOrder(paymentRequestData: PaymentRequestData): Single<PaymentRequestResult>
}
