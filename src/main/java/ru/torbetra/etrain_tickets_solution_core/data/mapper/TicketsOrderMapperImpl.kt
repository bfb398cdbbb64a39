/*
 * Converts Order objects into Ticket values field by field. Each missing link falls back to a
 * default, the status string is parsed into TicketStatus, and the tariff plan is turned into
 * TrainType via getTrainType.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import java.util.Locale
import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.TrainType

/**
 * Implementation of [TicketsOrderMapper]
 */
class TicketsOrderMapperImpl : TicketsOrderMapper {

    private companion object {
        /**
         * Used only when the order or its status is null. A present status is upper-cased with
         * Locale.ROOT, so "canceled" becomes CANCELED whatever the device locale, and a name with
         * no TicketStatus constant makes valueOf throw IllegalArgumentException.
         */
        private const val DEFAULT_TICKET_STATUS = "CANCELED"
        const val EXPRESS_PLAN = "express"
        const val COMMON_PLAN = "simple"
    }

    /**
     * A null order or missing field gives empty strings, zeros and a CANCELED status. price
     * becomes an empty string when any link is missing.
     */
    override fun fromOrder(item: Order?) = Ticket(
        ticketId = item?.hash ?: "",
        stationFrom = item?.offer?.departureName ?: "",
        stationFromCode = item?.offer?.departure ?: 0,
        stationTo = item?.offer?.arrivalName ?: "",
        stationToCode = item?.offer?.arrival ?: 0,
        date = item?.offer?.date ?: "",
        status = TicketStatus.valueOf(
            item?.status?.uppercase(Locale.ROOT) ?: DEFAULT_TICKET_STATUS
        ),
        validTill = item?.validTill ?: "",
        trainType = getTrainType(item?.offer?.tariff?.plan ?: COMMON_PLAN),
        ticketNumber = item?.ticket?.number,
        ticketBody = item?.ticket?.body,
        price = item?.offer?.tariff?.price?.toString() ?: "",
        tariffId = item?.offer?.tariff?.id ?: 0,
        providerName = item?.provider?.name ?: ""
    )

    /**
     * Matching is exact and case-sensitive: "express" gives EXPRESS, while "simple", a missing
     * plan and anything else, such as "Express", give COMMON.
     */
    private fun getTrainType(plan: String) = when (plan) {
        EXPRESS_PLAN -> TrainType.EXPRESS
        COMMON_PLAN -> TrainType.COMMON
        else -> TrainType.COMMON
    }

}
