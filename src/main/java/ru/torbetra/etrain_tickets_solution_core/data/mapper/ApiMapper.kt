/*
 * Declares the contract for turning network response models into data models and error records,
 * plus a companion helper that splits a Retrofit Response into body, parsed error and HTTP status.
 * Callers run convertApiResponse first, then pick a converter or an error builder depending on
 * which part came back non-null.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response
import ru.torbetra.etrain_tickets_solution_core.data.api.response.ErrorResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OfferResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OrderResponse
import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Offer
import ru.torbetra.etrain_tickets_solution_core.data.model.Order

interface ApiMapper {
    fun convertOfferResponse(offerResponse: OfferResponse): Offer
    fun convertOrderResponse(orderResponse: OrderResponse): Order
    fun createApiError(errorResponse: ErrorResponse, code: Int): ApiErrorData
    fun createUnknownError(code: Int): ApiErrorData

    companion object {
        data class ResponseData<T>(val response: T?, val error: ErrorResponse?, val code: Int)
        /**
         * On success error is null and response is the body; otherwise response is null and error
         * is whatever the error body parses to, so a body-less failure leaves both null.
         */
        inline fun <T> convertApiResponse(response: Response<T>): ResponseData<T> = if (response.isSuccessful) {
            ResponseData(response.body(), null, response.code())
        } else {
            ResponseData(null, response.errorBody()?.toError(), response.code())
        }

        /**
         * string() reads the body stream, so it can be consumed only once; a new Gson is built on
         * each call.
         */
        fun ResponseBody.toError(): ErrorResponse? = Gson().fromJson(this.string(), ErrorResponse::class.java)
    }
}
