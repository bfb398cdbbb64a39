/*
 * Declares the Retrofit suspend endpoints the hotels feed uses for list search, map search,
 * carousel selections, the most recent best offer and static filters, with v2 and v3 variants side
 * by side. Each method carries a MeasurableApiRequest metric label. Methods that return Response
 * let the caller inspect the HTTP status and error body. Methods that return a model directly get
 * only the parsed body, so Retrofit throws on a non-2xx reply.
 */
package ru.torbetra.feed.hotels.core.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.torbetra.feed.hotels.core.data.api.model.request.GetMostRecentBestOfferV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelSelectionBlockResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.MostRecentBestOfferV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.StaticFiltersV3ResponseApiModel
import ru.torbetra.foundation.telemetry.MeasurableApiRequest

interface SearchApi {

    @MeasurableApiRequest(metricLabel = "search_hotels_feed")
    @POST("api/v2/search/search_hotels_feed")
    suspend fun searchHotels(@Body request: SearchHotelsRequestApiModel): Response<SearchHotelsResponseApiModel>

    /**
     * Same role as searchHotels against the v3 path, with its own metric label so the two versions
     * are measured apart.
     */
    @MeasurableApiRequest(metricLabel = "search_hotels_feed_v3")
    @POST("api/v3/search/search_hotels")
    suspend fun searchHotelsV3(
        @Body request: SearchHotelsV3RequestApiModel,
    ): Response<SearchHotelsV3ResponseApiModel>

    /**
     * Both values go into the URL query, and offersCount is sent under the name offers_limit.
     */
    @MeasurableApiRequest(metricLabel = "carousel_selection")
    @GET("api/v2/search/carousel_selection")
    suspend fun getSelectionInfo(
        @Query("id") id: String,
        @Query("offers_limit") offersCount: Int,
    ): HotelSelectionBlockResponseApiModel

    /**
     * Returns the parsed body directly, so callers must catch the exception that a failed HTTP
     * status raises.
     */
    @MeasurableApiRequest(metricLabel = "get_most_recent_best_offer")
    @POST("api/v3/search/get_most_recent_best_offer")
    suspend fun getMostRecentBestOffer(
        @Body request: GetMostRecentBestOfferV3RequestApiModel,
    ): MostRecentBestOfferV3ResponseApiModel

    @MeasurableApiRequest(metricLabel = "hotel_offers_on_map")
    @POST("api/v2/search_on_map/hotels_with_dynamic_filters")
    suspend fun searchHotelsOnMap(@Body request: SearchHotelsOnMapRequestApiModel): Response<SearchHotelsOnMapResponseApiModel>

    /**
     * V3 map search with a separate metric label from the v2 call above, which also returns
     * Response.
     */
    @MeasurableApiRequest(metricLabel = "search_hotels_map_v3")
    @POST("api/v3/search/search_hotels_on_map")
    suspend fun searchHotelsOnMapV3(@Body request: SearchHotelsOnMapV3RequestApiModel): Response<SearchHotelsOnMapV3ResponseApiModel>

    /**
     * Retrofit repeats children_ages once per list element, so ages [5, 9] become
     * children_ages=5&children_ages=9. An empty list adds no children_ages parameter.
     */
    @MeasurableApiRequest(metricLabel = "static_filters")
    @GET("api/v3/search/static_filters")
    suspend fun getStaticFilters(
        @Query("geo_id") geoId: String,
        @Query("check_in") checkIn: String,
        @Query("check_out") checkOut: String,
        @Query("adults") adults: Int,
        @Query("children_ages") childrenAges: List<Int>,
    ): StaticFiltersV3ResponseApiModel
}
