/*
 * Contract for turning domain payment input into the booking request model and for naming payment
 * types as strings.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.model.BookingData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentType

interface PaymentMapper {
    fun convertPaymentToBookingData(orderPaymentData: OrderPaymentData): BookingData
    fun paymentTypeToString(orderPaymentType: OrderPaymentType) : String
}
