/*
 * Implements OrdersRepository by passing each call to TicketsSolutionApi with its arguments
 * unchanged and turning the emitted response into a result through one mapper method. The class
 * keeps no state beyond its two injected collaborators, so its methods can be called in any order.
 */
package ru.torbetra.etrain_tickets_solution_core.data.repository

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderResponseMapper
import ru.torbetra.etrain_tickets_solution_core.data.model.result.OffersResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.OrderResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.OrdersListResult

// Ответы api преобразуются маппером в результаты слоя данных
class OrdersRepositoryImpl(
    private val api: TicketsSolutionApi,
    private val mapper: OrderResponseMapper
) : OrdersRepository {

    /**
     * If api.getOrders() emits an error, map is skipped and the error reaches the subscriber
     * unchanged; an exception thrown by the mapper becomes the Single's error.
     */
    override fun getOrders(): Single<OrdersListResult> {
        return api.getOrders()
            .map { mapper.restToOrdersListResult(it) }
    }

    /**
     * hash is forwarded as given, with no check here for empty input.
     */
    override fun getOrder(hash: String): Single<OrderResult> {
        return api.getOrder(hash)
            .map { mapper.restToOrderResult(it) }
    }

    /**
     * The arguments keep their order: departure, arrival, dateFrom, dateTo.
     */
    override fun getOffers(departure: Int, arrival: Int, dateFrom: String, dateTo: String): Single<OffersResult> {
        return api.getOffers(departure, arrival, dateFrom, dateTo)
            .map { mapper.restToOffersResult(it) }
    }
}
