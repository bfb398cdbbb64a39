/*
 * Copies domain payment input into the booking request model and gives each payment type its
 * string name. The booking conversion is a flat field-by-field copy into nested passenger and
 * contact data.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.model.BookingData
import ru.torbetra.etrain_tickets_solution_core.data.model.PassengerData
import ru.torbetra.etrain_tickets_solution_core.data.model.UserContactsData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentType

internal class PaymentMapperImpl : PaymentMapper {
    /**
     * tariffId, date and offerPackHash are passed through unchanged; only the passenger and
     * contact blocks are rebuilt as data-layer types.
     */
    override fun convertPaymentToBookingData(orderPaymentData: OrderPaymentData) = BookingData(
        tariffId = orderPaymentData.tariffId,
        date = orderPaymentData.date,
        passenger = PassengerData(
            firstName = orderPaymentData.passengerData.firstName,
            lastName = orderPaymentData.passengerData.lastName,
            middleName = orderPaymentData.passengerData.middleName,
            documentType = orderPaymentData.passengerData.documentType,
            documentNumber = orderPaymentData.passengerData.documentNumber
        ),
        userContacts = UserContactsData(
            email = orderPaymentData.userContactsData.email,
            phone = orderPaymentData.userContactsData.phone
        ),
        offerPackHash = orderPaymentData.offerPackHash
    )

    /**
     * The when has no else branch, so adding a constant to OrderPaymentType stops compilation
     * until it is mapped here.
     */
    override fun paymentTypeToString(orderPaymentType: OrderPaymentType): String {
        return when (orderPaymentType) {
            OrderPaymentType.CARD -> PAYMENT_TYPE_CARD
        }
    }

    private companion object {
        const val PAYMENT_TYPE_CARD = "card"
    }
}
