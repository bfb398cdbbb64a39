/*
 * Declares the Retrofit endpoints of the REST API for schedules, routes, tariffs, push
 * subscriptions, user platform reports and remote settings. Every method except
 * postAdventuresBanner takes a signature header and a time header supplied by the caller; the
 * parameter holding the signature is named hash in some methods and signature in others. Methods
 * returning Response<T> let callers read the HTTP status and error body. Those returning the bare
 * body emit an error on a non-2xx status.
 */
package ru.torbetra.etrains.data

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.torbetra.etrains.data.models.response.adventurebanner.request.AdventureBannerRequestRoot
import ru.torbetra.etrains.data.models.response.adventurebanner.response.AdventureBannerResponse
import ru.torbetra.etrains.data.models.response.alert.ScheduleAlertResponse
import ru.torbetra.etrains.data.models.response.buylinks.BuyLinksResponse
import ru.torbetra.etrains.data.models.response.configs.ConfigRoot
import ru.torbetra.etrains.data.models.response.factualroute.FactualRouteResponse
import ru.torbetra.etrains.data.models.response.factualschedule.FactualScheduleResponse
import ru.torbetra.etrains.data.models.response.platform.PlatformRoot
import ru.torbetra.etrains.data.models.response.platform.PlatformSuggestResponse
import ru.torbetra.etrains.data.models.response.push.request.PushRequestRoot
import ru.torbetra.etrains.data.models.response.push.response.PushResponseRoot
import ru.torbetra.etrains.data.models.response.push.response.PushSubscribeResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleRoot
import ru.torbetra.etrains.data.models.response.trainroute.TrainRoute
import ru.torbetra.etrains.data.models.response.transfer.TransferScheduleRoot
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffsInfoResponse

interface RestApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike schedule and the other slash-less paths.
     */
    @GET("/route/{train_code}")
    fun getTrainRouteData(
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Path("train_code") trainCode: String,
        @Query("date") date: String,
    ): Single<Response<TrainRoute>>

    /**
     * The header map adds extra request headers alongside signature and time. When a Kotlin caller
     * omits the last three arguments, the request sends prices_by_tariffs[]=once and
     * prices_by_payment_types[] twice, once as troika and once as ticket_office, because Retrofit
     * appends a repeated query name as separate pairs.
     */
    @GET("schedule")
    fun getRouteSchedule(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @HeaderMap header: Map<String, String>,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
        @Query("prices_by_tariffs[]") pricesByTariffs: String = "once",
        @Query("prices_by_payment_types[]") pricesByPaymentTypesTroika: String = "troika",
        @Query("prices_by_payment_types[]") pricesByPaymentTypesOffice: String = "ticket_office",
    ): Single<Response<RouteScheduleRoot>>

    @GET("schedule_buy_links")
    fun getScheduleBuyLinks(
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
    ): Single<Response<BuyLinksResponse>>

    /**
     * Also rooted at the host because of the leading slash; the Response wrapper lets callers
     * inspect failures instead of receiving an error.
     */
    @GET("/tariffs")
    fun getTariffs(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
    ): Single<Response<TariffsInfoResponse>>

    /**
     * Not wrapped in Response, so a non-2xx status arrives as an error in the Single.
     */
    @GET("schedule_alert")
    fun getScheduleAlert(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
    ): Single<ScheduleAlertResponse>

    /**
     * The train code goes in the path and the date in the query; both flags are sent as integer
     * query values.
     */
    @GET("route_current_state/{train_code}")
    fun getFactualRoute(
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Path("train_code") trainCode: String,
        @Query("date") date: String,
        @Query("get_factual_route_stations") getFactual: Int,
        @Query("get_track_message") getTrackMessage: Int,
    ): Single<FactualRouteResponse>

    /**
     * Station-pair counterpart of getFactualRoute with the same integer flags, the first one sent
     * as get_factual_trip_types.
     */
    @GET("schedule_current_state")
    fun getFactualSchedule(
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
        @Query("get_factual_trip_types") getFactual: Int,
        @Query("get_track_message") getTrackMessage: Int,
    ): Single<FactualScheduleResponse>

    /**
     * Returns an Observable, and changeTrip defaults to true, which Retrofit writes as the text
     * true in get_change_trips.
     */
    @GET("trips")
    fun getTransferSchedule(
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
        @Query("get_change_trips") changeTrip: Boolean = true,
    ): Observable<TransferScheduleRoot>

    @POST
    fun postAdventuresBanner(
        @Header("X-Session-Id") sessionId: String,
        @Url baseUrl: String,
        @Body bannerRequestRoot: AdventureBannerRequestRoot,
    ): Observable<Response<List<AdventureBannerResponse>>>

    /**
     * Adds departure and arrival codes as queries; getPushList calls the same path with no
     * queries.
     */
    @GET("variant_subscriptions")
    fun getPush(
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
    ): Single<PushResponseRoot>

    /**
     * Creates a subscription from the body; update and delete use the same collection path plus a
     * hash segment.
     */
    @POST("variant_subscriptions")
    fun savePush(
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Body subscription: PushRequestRoot,
    ): Single<PushSubscribeResponse>

    @GET("variant_subscriptions")
    fun getPushList(
        @Header("signature") hash: String,
        @Header("time") time: Long,
    ): Single<PushResponseRoot>

    /**
     * Here hash is the path segment naming the subscription, while the signature goes in the
     * separate signature parameter.
     */
    @PUT("variant_subscriptions/{hash}")
    fun updatePush(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Path("hash") hash: String,
        @Body subscription: PushRequestRoot,
    ): Single<PushSubscribeResponse>

    @DELETE("variant_subscriptions/{hash}")
    fun unsubscribePush(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Path("hash") hash: String,
    ): Single<PushSubscribeResponse>

    /**
     * Rooted at the host by the leading slash; train_hash and station_code are sent as queries.
     */
    @GET("/user_platforms")
    fun getPlatforms(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Query("train_hash") hash: String,
        @Query("station_code") code: String,
    ): Observable<PlatformRoot>

    /**
     * Each entry of params becomes one form field in the body.
     */
    @FormUrlEncoded
    @POST("/user_platforms/comment")
    fun postPlatform(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @FieldMap params: Map<String, String>,
    ): Observable<PlatformSuggestResponse>

    /**
     * Voting posts form fields to the platform id's vote path; removeVote sends DELETE to that
     * same path with searchDate as a query instead of a body.
     */
    @FormUrlEncoded
    @POST("/user_platforms/{id}/vote")
    fun votePlatform(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Path("id") id: Int,
        @FieldMap params: Map<String, String>,
    ): Observable<PlatformSuggestResponse>

    @DELETE("/user_platforms/{id}/vote")
    fun removeVote(
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Path("id") id: Int,
        @Query("searchDate") searchDate: String,
    ): Observable<PlatformSuggestResponse>

    /**
     * Sends only the signature and time headers, with no queries.
     */
    @GET("settings")
    fun getRemoteConfigs(
        @Header("signature") hash: String,
        @Header("time") time: Long,
    ): Single<ConfigRoot>
}
