/*
 * Declares the service's HTTP calls for Retrofit: listing, fetching, booking, paying for and
 * activating orders, plus loading payment methods and offers. Every call returns an RxJava Single
 * of a Retrofit Response, so a non-2xx status arrives as a normal value whose isSuccessful and
 * errorBody the caller must check, and only transport or conversion failures error the Single.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.etrain_tickets_solution_core.data.api.request.ActivateRequest
import ru.torbetra.etrain_tickets_solution_core.data.api.request.BookingRequest
import ru.torbetra.etrain_tickets_solution_core.data.api.request.PaymentRequest
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OfferResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OrderResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.PaymentMethodResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.PaymentResponse

interface TicketsSolutionApi {

    @GET(GET_ORDERS_LIST)
    fun getOrders(): Single<Response<List<OrderResponse>>>

    /**
     * The hash is inserted into orders/{hash}, so getOrder("abc") requests GET orders/abc.
     */
    @GET(GET_ORDER)
    fun getOrder(@Path(HASH) hash: String): Single<Response<OrderResponse>>

    @POST(BOOK_ORDER)
    fun bookOrder(@Body request: BookingRequest): Single<Response<OrderResponse>>

    @PUT(PAY_ORDER)
    fun payOrder(
        @Header(THEME_TEMPLATE_HEADER) themeTemplate: String,
        @Path(HASH) hash: String,
        @Body request: PaymentRequest,
    ): Single<Response<PaymentResponse>>

    /**
     * Response<Unit> maps no body to a model, so only the status and headers are of use to the
     * caller.
     */
    @PUT(ACTIVATE)
    fun activateTicket(
        @Path(HASH) hash: String,
        @Body request: ActivateRequest,
    ): Single<Response<Unit>>

    @GET(GET_PAYMENT_METHODS)
    fun getPaymentMethods(): Single<Response<List<PaymentMethodResponse>>>

    /**
     * Retrofit appends the queries in declaration order, so getOffers(1, 2, a, b) requests
     * offers?departure=1&arrival=2&dateFrom=a&dateTo=b, with the date strings sent unchanged.
     */
    @GET(OFFERS)
    fun getOffers(
        @Query(REQUEST_DEPARTURE) departure: Int,
        @Query(REQUEST_ARRIVAL) arrival: Int,
        @Query(REQUEST_DATE_FROM) dateFrom: String,
        @Query(REQUEST_DATE_TO) dateTo: String,
    ): Single<Response<List<OfferResponse>>>
}
