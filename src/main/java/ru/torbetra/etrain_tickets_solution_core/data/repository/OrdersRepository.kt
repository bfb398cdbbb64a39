/*
 * Declares the order data operations; each returns an RxJava Single that emits one sealed result
 * holding either the data or API error data.
 */
package ru.torbetra.etrain_tickets_solution_core.data.repository

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.data.model.result.OffersResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.OrderResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.OrdersListResult

interface OrdersRepository {

    fun getOrders(): Single<OrdersListResult>

    fun getOrder(hash: String): Single<OrderResult>

    /**
     * The two dates are plain strings, so their format is set by whatever receives them.
     */
    fun getOffers(departure: Int, arrival: Int, dateFrom: String, dateTo: String): Single<OffersResult>
}
