/*
 * Retrofit interface that sends a hotel calendar request as JSON and suspends until the per-key
 * price map comes back.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.torbetra.foundation.feature.prices.calendar.data.api.model.HotelsCalendarPricesRequestApiModel
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.HotelsCalendarPricesResponseApiModel

internal interface HotelsCalendarPricesApi {

    /**
     * The path is relative, so it resolves against the Retrofit base URL.
     */
    @POST("api/v2/search/hotel/prices")
    suspend fun getMinPrices(@Body body: HotelsCalendarPricesRequestApiModel): HotelsCalendarPricesResponseApiModel
}
