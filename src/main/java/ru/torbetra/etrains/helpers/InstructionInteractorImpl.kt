/*
 * Implements InstructionInteractor over a store of the instruction's show date and a local ticket
 * store. The private helpers combine the stored date, the count of tickets activated within recent
 * days and the injected clock into a show decision, shifting dates in UTC.
 */
package ru.torbetra.etrains.helpers

import io.reactivex.Single
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrains.data.repos.InstructionRepo

class InstructionInteractorImpl(
    private val instructionRepo: InstructionRepo,
    private val ticketsRepo: LocalTicketsRepo,
    private val dateProvider: () -> Date
) : InstructionInteractor {
    override fun setInstructionShown() {
        instructionRepo.setInstructionShown()
    }

    override fun shouldShowInstruction(): Single<Boolean> = Single.just(false)

    // Shown again only after a week with no activations; before the first show, while few tickets were activated
    private fun shouldShowInstruction(activatedTicketsCount: Int): Boolean {
        val date = instructionRepo.instructionShowDate()
        return if (date != null) {
            // Example: the instruction was shown on day 0 and there are no activations; on day 8
            // the show date plus 7 days is before now, giving true, while on day 6 it gives false.
            activatedTicketsCount == 0 &&
                DateTime(date, DateTimeZone.UTC).plusDays(instructionShowDays).toDate().before(dateProvider.invoke())
        } else {
            activatedTicketsCount < instructionGoodCount
        }
    }

    /**
     * The cutoff is read from the clock each time the returned function runs, so each ticket list
     * is counted against now minus lastDays.
     */
    private fun activatedTicketsCount(lastDays: Int): (List<Ticket>) -> Int = { it.filter(isTicketActivatedAfter(
        DateTime(dateProvider.invoke(), DateTimeZone.UTC).minusDays(lastDays).toDate()
    )).size
    }

    /**
     * A ticket without an activation timestamp counts as not activated.
     */
    private fun isTicketActivatedAfter(date: Date): (Ticket) -> Boolean = { it.activateTimeStamp?.let {
        Date(it).after(date)
    } ?: false
    }

    private fun activatedTicketsCountSingle(lastDays: Int): Single<Int> = ticketsRepo.getTickets().map(activatedTicketsCount(lastDays))

    companion object {
        private const val instructionShowDays = 7
        private const val instructionGoodCount = 5
    }
}
