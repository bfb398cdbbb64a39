/*
 * Declares the Retrofit endpoint that POSTs a serialized offer request body to the recommendations
 * path and, as a suspend call, returns the parsed response model.
 */
package ru.torbetra.transport_selection.data

import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.transport_selection.data.model.TransportOfferRequest
import ru.torbetra.transport_selection.data.model.TransportSelectionResponseApiModel

interface TransportSelectionApi {

    @POST("gw/widget/getRecommendations")
    suspend fun getOffers(@Body request: TransportOfferRequest): TransportSelectionResponseApiModel

}
