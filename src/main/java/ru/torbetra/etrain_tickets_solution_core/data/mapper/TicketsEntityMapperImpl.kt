/*
 * Copies ticket data field by field between the TicketEntity row and the Ticket model in both
 * directions. The list versions map each element through the single-item method, keeping order,
 * and an empty list gives an empty list. Both directions carry the same field set, so a field
 * added to either type must be added to both constructors here, or it is dropped on a round trip.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.db.TicketEntity
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketActivateType

class TicketsEntityMapperImpl : TicketsEntityMapper {
    /**
     * This direction changes one value: a null activateType in the stored row is read back as
     * WITH_ACTIVATION, so such rows behave like tickets that need activation.
     */
    override fun fromEntity(item: TicketEntity): Ticket = Ticket(
        ticketId = item.id,
        stationFrom = item.stationFrom,
        stationFromCode = item.stationFromCode,
        stationTo = item.stationTo,
        stationToCode = item.stationToCode,
        stationFromHasNfc = item.stationFromHasNfc,
        stationToHasNfc = item.stationToHasNfc,
        date = item.date,
        status = item.status,
        validTill = item.validTill,
        purchaseTimeStamp = item.purchaseTimeStamp,
        activateTimeStamp = item.activateTimeStamp,
        trainType = item.trainType,
        barCode = item.barCode,
        pdf417 = item.pdf417,
        ticketNumber = item.ticketNumber,
        ticketBody = item.ticketBody,
        price = item.price,
        tariffId = item.tariffId,
        providerName = item.providerName,
        nfcFeatureType = item.nfcFeatureType,
        activateType = item.activateType ?: TicketActivateType.WITH_ACTIVATION,
        providerCode = item.providerCode
    )

    override fun fromEntityList(items: List<TicketEntity>): List<Ticket> = items.map { fromEntity(it) }

    /**
     * activateType is written unchanged, so reading a row whose type was null and then writing it
     * back stores WITH_ACTIVATION in its place. The model's ticketId goes into the row's id.
     */
    override fun toEntity(item: Ticket): TicketEntity = TicketEntity(
        id = item.ticketId,
        stationFrom = item.stationFrom,
        stationFromCode = item.stationFromCode,
        stationTo = item.stationTo,
        stationToCode = item.stationToCode,
        stationFromHasNfc = item.stationFromHasNfc,
        stationToHasNfc = item.stationToHasNfc,
        date = item.date,
        status = item.status,
        validTill = item.validTill,
        purchaseTimeStamp = item.purchaseTimeStamp,
        activateTimeStamp = item.activateTimeStamp,
        trainType = item.trainType,
        barCode = item.barCode,
        pdf417 = item.pdf417,
        ticketNumber = item.ticketNumber,
        ticketBody = item.ticketBody,
        price = item.price,
        tariffId = item.tariffId,
        providerName = item.providerName,
        providerCode = item.providerCode,
        nfcFeatureType = item.nfcFeatureType,
        activateType = item.activateType
    )

    override fun toEntityList(items: List<Ticket>): List<TicketEntity> = items.map { toEntity(it) }
}
