/*
 * Builds the payment request from order details and one passenger. The train type picks which
 * train block supplies the tariff id and offer pack hash. The passenger's document type becomes a
 * fixed string code. Route flags and the purchase type are copied into analytics data. The mapper
 * keeps no state, so a single instance can serve any number of calls.
 */
package ru.torbetra.etrain_wizard.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.model.PassengerData
import ru.torbetra.etrain_tickets_solution_core.data.model.UserContactsData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentType
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentType
import ru.torbetra.etrain_wizard.data.model.buildOptionsAvailable
import ru.torbetra.etrain_wizard.domain.model.TrainType
import ru.torbetra.etrain_wizard_core.data.model.Passenger

class OrderDetailsDataMapperImpl : OrderDetailsDataMapper {

    /**
     * Maps each document type to its string code in the companion object; the when has no else
     * branch, so adding an enum constant stops compilation here until it is mapped.
     */
    private val Passenger.DocumentType.documentTypeString: String get() = when (this) {
        Passenger.DocumentType.RUSSIAN_PASSPORT -> RUSSIAN_PASSPORT
        Passenger.DocumentType.FOREIGN_PASSPORT -> FOREIGN_PASSPORT
        Passenger.DocumentType.BIRTHDAY_CERTIFICATE -> BIRTHDAY_CERTIFICATE
    }

    /**
     * Reads the hash from the block that matches the train type; a missing block gives null, and
     * that null goes into the payment data unchanged.
     */
    private fun OrderDetailsData.getOfferPackHash(trainType: TrainType): String? = when (trainType) {
        TrainType.COMMON -> commonTrains?.offerPackHash
        TrainType.EXPRESS -> expressTrain?.offerPackHash
    }

    /**
     * A missing train block yields 0 instead of failing, e.g. EXPRESS with no express train gives
     * tariffId 0.
     */
    private fun OrderDetailsData.getTariffId(trainType: TrainType): Int = when (trainType) {
        TrainType.COMMON -> commonTrains?.tariffId ?: 0
        TrainType.EXPRESS -> expressTrain?.tariffId ?: 0
    }

    /**
     * Exhaustive when, so each new PaymentType must be given an OrderPaymentType here.
     */
    private fun PaymentType.mapPaymentType(): OrderPaymentType = when (this) {
        PaymentType.CARD -> OrderPaymentType.CARD
    }

    /**
     * Only the email comes from the passenger, and phone is always null; the analytics train hash
     * is taken from routeCode.
     */
    override fun convertToPaymentData(
        orderDetailsData: OrderDetailsData,
        passenger: Passenger,
        trainType: TrainType,
        paymentType: PaymentType
    ) = OrderPaymentData(
        stationFrom = orderDetailsData.stationFrom,
        stationFromCode = orderDetailsData.stationFromCode,
        stationTo = orderDetailsData.stationTo,
        stationToCode = orderDetailsData.stationToCode,
        tariffId = orderDetailsData.getTariffId(trainType),
        offerPackHash = orderDetailsData.getOfferPackHash(trainType),
        date = orderDetailsData.date,
        passengerData = PassengerData(
            firstName = passenger.firstName,
            lastName = passenger.lastName,
            middleName = passenger.middleName,
            documentType = passenger.documentType.documentTypeString,
            documentNumber = passenger.documentNumber
        ),
        userContactsData = UserContactsData(
            email = passenger.email,
            phone = null
        ),
        orderPaymentType = paymentType.mapPaymentType(),
        analyticsData = OrderPaymentAnalyticsData(
            isFavouriteRoute = orderDetailsData.isFavouriteRoute,
            isNotificationOnRoute = orderDetailsData.isNotificationOnRoute,
            etrainTrainHash = orderDetailsData.routeCode,
            purchaseType = orderDetailsData.purchaseType,
            optionsAvailable = orderDetailsData.buildOptionsAvailable()
        )
    )

    /**
     * String codes placed in passengerData.documentType.
     */
    private companion object {
        const val RUSSIAN_PASSPORT = "innerPassport"
        const val FOREIGN_PASSPORT = "foreign"
        const val BIRTHDAY_CERTIFICATE = "birth"
    }
}
