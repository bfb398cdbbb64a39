/*
 * Loads tickets, merges, stores and filters them into a TicketListResult. getTicketList waits for
 * both the remote and the local list, merges them through the builder, saves the merged list
 * locally and then hands it to handleTicketsResult. getLocalTicketList skips the remote fetch and
 * the save. Both chains turn errors into TicketListResult.Error, so callers get failures as a
 * result value rather than as Single errors.
 */
package ru.torbetra.etrain_tickets_solution.domain.interactor

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution.domain.TicketListBuilder
import ru.torbetra.etrain_tickets_solution.domain.TicketListSorter
import ru.torbetra.etrain_tickets_solution.domain.TicketsListData
import ru.torbetra.etrain_tickets_solution.domain.model.TicketListResult
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo
import javax.inject.Inject

class TicketsListInteractorImpl @Inject constructor(
        private val remoteTicketsRepo: RemoteTicketsRepo,
        private val ticketsRepo: LocalTicketsRepo,
        private val ticketListBuilder: TicketListBuilder,
        private val ticketListSorter: TicketListSorter
) : TicketsListInteractor {
    /**
     * The remote list goes first and the local list second, and the builder decides how the two
     * combine.
     */
    private fun mergeTickets(remoteTicketsList: List<Ticket>, localTicketList: List<Ticket>) =
            ticketListBuilder.build(TicketsListData(remoteTicketsList, localTicketList))

    /** Only tickets, not cancelled */
    override fun getTicketList(): Single<TicketListResult> =
            remoteTicketsRepo.getTickets()
                    .zipWith<List<Ticket>, List<Ticket>>(ticketsRepo.getTickets(), this::mergeTickets)
                    .flatMap {
                        // Cancelled tickets are saved too, because filtering happens only
                        // afterwards. If saving fails, the merged list is dropped and an Error
                        // result is returned.
                        ticketWrappersList ->
                        ticketsRepo.saveTickets(ticketWrappersList)
                                .andThen(Single.just(ticketWrappersList))
                    }
                    .map { handleTicketsResult(it) }
                    .onErrorReturn { TicketListResult.Error(it.toString()) }

    override fun getLocalTicketList(): Single<TicketListResult> =
            ticketsRepo.getTickets()
                    .map { handleTicketsResult(it) }
                    .onErrorReturn { TicketListResult.Error(it.toString()) }


    /**
     * An empty input gives Empty, but a list whose tickets are all CANCELED gives Success with an
     * empty list. Example: three tickets with one CANCELED give Success holding the other two, in
     * the order the sorter returns.
     */
    internal fun handleTicketsResult(resultList: List<Ticket>): TicketListResult =
            if (resultList.isNotEmpty()) {
                val activeTicketsList = resultList.filter { it.status != TicketStatus.CANCELED }
                TicketListResult.Success(ticketListSorter.sort(activeTicketsList))
            } else TicketListResult.Empty
}
