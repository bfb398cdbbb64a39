/*
 * Retrofit interface for the route suggest search endpoint, returning the parsed response body
 * from one suspending GET.
 */
package ru.torbetra.new_suggest.data.data_source.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.new_suggest.data.data_source.network.model.RouteSuggestResponse

interface RouteSuggestApi {

    /**
     * Only transport is required, and Retrofit leaves null query values out of the URL, so callers
     * send either text or coordinates.
     */
    @GET("v1/suggest/search/")
    suspend fun search(
        @Query("transport") selectedProduct: String,
        @Query("from") fromCityGeoId: String? = null,
        @Query("prefix") prefix: String? = null,
        @Query("words") words: String? = null,
        @Query("lat") latitude: Double? = null,
        @Query("lon") longitude: Double? = null
    ): RouteSuggestResponse
}
