/*
 * Declares how wizard order details and one passenger become a payment request, with train type
 * and payment type choosing the offer data and payment method.
 */
package ru.torbetra.etrain_wizard.data.mapper

import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentType
import ru.torbetra.etrain_wizard.domain.model.TrainType
import ru.torbetra.etrain_wizard_core.data.model.Passenger

interface OrderDetailsDataMapper {

    fun convertToPaymentData(
        orderDetailsData: OrderDetailsData,
        passenger: Passenger,
        trainType: TrainType,
        paymentType: PaymentType
    ): OrderPaymentData
}
