/*
 * Builds a Ticket from a server Order. It accepts a null or partly filled order and fills every
 * gap with a default instead of failing. Status and tariff plan arrive as strings and are matched
 * against the private constants. Each remaining field is copied or replaced by an empty string,
 * zero, false or an enum default.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType
import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.data.model.ProviderCode
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketActivateType
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.TrainType

class TicketsMapperImpl : TicketsMapper {

    private companion object {
        private const val CONFIRMED_STATUS = "confirmed"
        private const val REFUNDED_STATUS = "refunded"
        private const val CANCELED_STATUS = "canceled"
        private const val ON_PAYMENT_STATUS = "on_payment"
        private const val CREATED_STATUS = "created"

        private const val COMMON_PLAN = "simple"
        private const val EXPRESS_PLAN = "express"
    }

    /**
     * Matching is exact and case-sensitive. Any other text, such as "Confirmed" or an empty
     * string, maps to CANCELED, the same result as a missing status in fromOrder.
     */
    private fun mapTicketStatus(status: String): TicketStatus =
        when (status) {
            CONFIRMED_STATUS -> TicketStatus.CONFIRMED
            REFUNDED_STATUS -> TicketStatus.REFUNDED
            CANCELED_STATUS -> TicketStatus.CANCELED
            ON_PAYMENT_STATUS -> TicketStatus.ON_PAYMENT
            CREATED_STATUS -> TicketStatus.CREATED
            else -> TicketStatus.CANCELED
        }

    /**
     * Any plan other than the exact express key is treated as COMMON, as is a missing plan.
     */
    private fun mapTrainType(plan: String): TrainType =
        when (plan) {
            COMMON_PLAN -> TrainType.COMMON
            EXPRESS_PLAN -> TrainType.EXPRESS
            else -> TrainType.COMMON
        }

    /**
     * With a null item the result has an empty id, names, date and price, and both station codes
     * and tariffId set to 0. Its status is CANCELED, train type COMMON, NfcFeatureType.NONE,
     * WITH_ACTIVATION and ProviderCode.UNKNOWN. purchaseTimeStamp is always null here. price is
     * the tariff price's toString, or an empty string when there is no price.
     */
    override fun fromOrder(item: Order?): Ticket = Ticket(
        ticketId = item?.hash.orEmpty(),
        stationFrom = item?.offer?.departureName.orEmpty(),
        stationFromCode = item?.offer?.departure ?: 0,
        stationTo = item?.offer?.arrivalName.orEmpty(),
        stationToCode = item?.offer?.arrival ?: 0,
        stationFromHasNfc = item?.offer?.departureStation?.hasNfc ?: false,
        stationToHasNfc = item?.offer?.arrivalStation?.hasNfc ?: false,
        date = item?.offer?.date.orEmpty(),
        status = mapTicketStatus(item?.status ?: CANCELED_STATUS),
        validTill = item?.validTill.orEmpty(),
        purchaseTimeStamp = null,
        activateTimeStamp = item?.ticket?.activationData?.time,
        trainType = mapTrainType(item?.offer?.tariff?.plan ?: COMMON_PLAN),
        barCode = item?.ticket?.activationData?.barCode,
        pdf417 = item?.ticket?.activationData?.pdf417,
        ticketNumber = item?.ticket?.number,
        ticketBody = item?.ticket?.body,
        price = item?.offer?.tariff?.price?.toString().orEmpty(),
        tariffId = item?.offer?.tariff?.id ?: 0,
        providerName = item?.provider?.name.orEmpty(),
        nfcFeatureType = item?.offer?.nfcFeatureType ?: NfcFeatureType.NONE,
        activateType = item?.ticketActivateType ?: TicketActivateType.WITH_ACTIVATION,
        providerCode = item?.provider?.id ?: ProviderCode.UNKNOWN
    )
}
