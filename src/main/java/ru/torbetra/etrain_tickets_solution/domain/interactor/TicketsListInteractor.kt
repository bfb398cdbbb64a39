/*
 * Contract for loading tickets as a TicketListResult, either from remote and local sources or from
 * local storage alone.
 */
package ru.torbetra.etrain_tickets_solution.domain.interactor

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution.domain.model.TicketListResult

interface TicketsListInteractor {
    /** Only tickets, not cancelled */
    fun getTicketList(): Single<TicketListResult>
    fun getLocalTicketList(): Single<TicketListResult>
}
