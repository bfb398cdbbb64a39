/*
 * Retrofit suspend call that posts feed offer positions as the request body, returning no value.
 */
package ru.torbetra.feed.hotels.core.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.feed.hotels.core.data.api.model.request.FeedLoggingRequestBody

interface LoggingApi {

    @POST("api/offers")
    suspend fun sendFeedOffersPosition(@Body requestBody: FeedLoggingRequestBody)
}
