/*
 * Fetches and activates tickets through the remote API, mapping raw responses into domain results
 * with OrderResponseMapper and then into Ticket models with TicketsMapper. Each method returns a
 * lazy Single. In getTicket and getTickets, the first map builds an order-level result and the
 * second converts its success branch into tickets. Activation sends the ticket hash as a separate
 * argument, with a body built by OrderRequestMapper. No state is held between calls.
 */
package ru.torbetra.etrain_tickets_solution_core.data.repository

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderRequestMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderResponseMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapper
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.ActivationData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrdersListResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketActivationResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketResult
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo

class RemoteTicketsRepoImpl(
    private val api: TicketsSolutionApi,
    private val orderResponseMapper: OrderResponseMapper,
    private val ticketsMapper: TicketsMapper,
    private val orderRequestMapper: OrderRequestMapper
) : RemoteTicketsRepo {

    override fun activateTicket(activationData: ActivationData): Single<TicketActivationResult> {
        return api.activateTicket(
            activationData.hash,
            orderRequestMapper.toActivationRequest(activationData)
        ).map {
            orderResponseMapper.responseToTicketActivationResult(it)
        }
    }

    override fun getTicket(hash: String): Single<TicketResult> {
        return api.getOrder(hash)
            .map { orderResponseMapper.responseToOrderResult(it) }
            .map { it.mapOrderResult() }
    }

    override fun getTickets(): Single<List<Ticket>> {
        return api.getOrders()
            .map { orderResponseMapper.responseToOrdersListResult(it) }
            .map { it.handleOrderResult() }
    }

    private fun OrderResult.mapOrderResult() : TicketResult {
        // API errors keep their error data, so callers of getTicket can tell a failed lookup apart
        // from a found ticket.
        return when (this) {
            is OrderResult.ApiError -> TicketResult.Error(apiErrorData)
            is OrderResult.Success -> TicketResult.Success(ticketsMapper.fromOrder(order))
        }
    }

    private fun OrdersListResult.handleOrderResult(): List<Ticket> {
        // An API error yields an empty list, so callers of getTickets cannot tell an error apart
        // from having no orders.
        return when (this) {
            is OrdersListResult.Success -> ordersList.map { ticketsMapper.fromOrder(it) }
            is OrdersListResult.ApiError -> listOf()
        }
    }
}
