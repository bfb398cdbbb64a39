/*
 * Classifies tickets as active, activated or not activated, combining status, expiry time and
 * activation fields.
 */
package ru.torbetra.etrain_tickets_solution_core.helper

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper.isTimeNotCome
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper.toDateWithTime

/**
 * A ticket counts as activated with both a body and an activation timestamp, or when it needs no
 * activation.
 */
private fun isActivatedTicket(ticket: Ticket) =
    (ticket.ticketBody != null && ticket.activateTimeStamp != null) || ticket.withoutActivation

/**
 * The status range follows TicketStatus ordering. An unparsable validTill becomes "now", which is
 * not in the future, so the ticket reads as inactive.
 */
fun Ticket.isActive() =
    this.status in TicketStatus.CREATED..TicketStatus.CONFIRMED
        && (this.validTill.toDateWithTime().isTimeNotCome())

val Ticket.isValidActivatedTicket
    get() = isActivatedTicket(this) && isActive()

val Ticket.isValidNotActivatedTicket get() = !isActivatedTicket(this) && isActive()
