/*
 * Declares the Retrofit endpoints that the hotel selections repository calls. There are two GET
 * queries, one keyed by place and page and one by a transport route, plus a POST that sends a
 * request body, and all three return the same response model.
 */
package ru.torbetra.hotels_selection.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.foundation.telemetry.MeasurableApiRequest
import ru.torbetra.hotels_selection.data.model.HotelsSelectionResponseApiModel
import ru.torbetra.hotels_selection.data.model.HotelsSelectionsRequestApiModel

internal interface HotelsSelectionApi {

    /**
     * Every query argument except place and page is nullable, and Retrofit leaves a null query out
     * of the URL. A list of children ages is sent as one repeated children_ages pair per element.
     */
    @MeasurableApiRequest(metricLabel = "selections_bdui")
    @GET("api/v1/selections/bdui")
    suspend fun getBduiHotelsSelection(
        @Query("place_id") placeId: String,
        @Query("page_id") pageId: String,
        @Query("arrival_geo_id") arrivalGeoId: Int?,
        @Query("check_in_date") checkIn: String?,
        @Query("check_out_date") checkOut: String?,
        @Query("adults") adults: Int?,
        @Query("children_ages") childrenAges: List<Int>?,
    ): HotelsSelectionResponseApiModel

    /**
     * The transport string fills the path segment, so the URL changes per transport type while
     * every transport shares one metric label.
     */
    @MeasurableApiRequest(metricLabel = "selections_transport")
    @GET("api/v1/selections/{transport}")
    suspend fun getTransportFeedHotelsSelection(
        @Path("transport") transportType: String,
        @Query("departure_id") departureId: Int,
        @Query("arrival_id") arrivalId: Int,
        @Query("check_in") checkIn: String?,
        @Query("check_out") checkOut: String?,
        @Query("adults") adults: Int,
        @Query("children_ages") childrenAges: List<Int>,
    ): HotelsSelectionResponseApiModel

    /**
     * Unlike the two GET calls, this call has no measurement annotation.
     */
    @POST("api/v1/widget/getRecommendations")
    suspend fun getWidgetHotelRecommendation(
        @Body request: HotelsSelectionsRequestApiModel,
    ): HotelsSelectionResponseApiModel
}
