/*
 * Retrofit interface for transport calendars: one GET lists the filter combinations supported for
 * a route, the other fetches minimum prices for a chosen filter string.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarFiltersResponse

internal interface TransportCalendarPricesApi {
    /**
     * The result maps string keys to integer minimum prices; Retrofit omits the client_type
     * parameter when it is null.
     */
    @GET("v1/min_price_calendar/")
    suspend fun getMinPrices(
        @Query("filters") filters: String,
        @Query("product") product: String,
        @Query("departure_geo_id") departureGeoId: String,
        @Query("arrival_geo_id") arrivalGeoId: String,
        @Query("client_type") clientType: String?,
    ): Map<String, Int>

    /**
     * Returns the filter names and the combos accepted for this product and route.
     */
    @GET("v1/supported_combos_by_direction/")
    suspend fun getCalendarFilters(
        @Query("product") product: String,
        @Query("departure_geo_id") departureGeoId: String,
        @Query("arrival_geo_id") arrivalGeoId: String,
        @Query("client_type") clientType: String?,
    ): CalendarFiltersResponse
}
