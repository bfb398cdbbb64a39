/*
 * Retrofit declarations for the REST endpoints: settings, train routes, priced schedules, buy
 * links, tariffs, alerts, live schedule and route state, transfer trips, user platform comments
 * and votes, push subscriptions and a banner POST. Every method sends the access token and
 * installation id headers, and all except the banner call also send signature and time headers.
 * Transfer trips, the user platform calls and the banner return Observable, and the rest return
 * Single. Methods that wrap the body in Response return the HTTP status instead of failing on a
 * non-2xx code.
 */
package ru.torbetra.etrains.data.api.rest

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

/**
 * The Kotlin parameter for the signature header is named hash in some methods and signature in
 * others, but the header sent is the same, so go by the annotation rather than the name when
 * editing.
 */
interface RestApiService {

    @GET("settings")
    fun getRemoteConfigs(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long
    ): Single<ConfigRoot>

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path
     * segments of the base URL, while paths without one, such as settings, are appended to the
     * base path; tariffs and user_platforms also start with a slash.
     */
    @GET("/route/{train_code}")
    fun getTrainRouteData(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Path("train_code") trainCode: String,
        @Query("date") date: String
    ): Single<Response<TrainRoute>>

    /**
     * Both payment-type parameters share one query name, so Retrofit repeats the key: with the
     * defaults the URL carries prices_by_payment_types[]=troika,
     * prices_by_payment_types[]=ticket_office and prices_by_tariffs[]=once. HeaderMap adds the
     * caller's headers on top of the fixed four.
     */
    @GET("schedule")
    fun getRouteSchedule(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @HeaderMap header: Map<String, String>,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
        @Query("prices_by_tariffs[]") pricesByTariffs: String = "once",
        @Query("prices_by_payment_types[]") pricesByPaymentTypesTroika: String = "troika",
        @Query("prices_by_payment_types[]") pricesByPaymentTypesOffice: String = "ticket_office"
    ): Single<Response<RouteScheduleRoot>>

    /**
     * Takes the same station codes and date as getRouteSchedule, but has no extra headers or price
     * parameters.
     */
    @GET("schedule_buy_links")
    fun getScheduleBuyLinks(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String
    ): Single<Response<BuyLinksResponse>>

    /**
     * Resolved from the host root like route, and takes the same codes and date as schedule.
     */
    @GET("/tariffs")
    fun getTariffs(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String
    ): Single<Response<TariffsInfoResponse>>

    /**
     * Returns the bare body, so a non-2xx response surfaces as an error in the Single rather than
     * as a Response.
     */
    @GET("schedule_alert")
    fun getScheduleAlert(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String
    ): Single<ScheduleAlertResponse>

    /**
     * The two flags are Int, so they go into the URL as whatever numbers the caller passes.
     */
    @GET("schedule_current_state")
    fun getFactualSchedule(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
        @Query("get_factual_trip_types") getFactual: Int,
        @Query("get_track_message") getTrackMessage: Int
    ): Single<FactualScheduleResponse>

    /**
     * Route counterpart of getFactualSchedule, with the train code in the path and the date and
     * the two Int flags as query parameters.
     */
    @GET("route_current_state/{train_code}")
    fun getFactualRoute(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Path("train_code") trainCode: String,
        @Query("date") date: String,
        @Query("get_factual_route_stations") getFactual: Int,
        @Query("get_track_message") getTrackMessage: Int
    ): Single<FactualRouteResponse>

    /**
     * get_change_trips defaults to true, which Retrofit writes as the text true; callers can pass
     * false instead.
     */
    @GET("trips")
    fun getTransferSchedule(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int,
        @Query("date") date: String,
        @Query("get_change_trips") changeTrip: Boolean = true
    ): Observable<TransferScheduleRoot>

    /**
     * train_hash is sent in the query and is separate from the signature header.
     */
    @GET("/user_platforms")
    fun getPlatforms(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Query("train_hash") hash: String,
        @Query("station_code") code: String
    ): Observable<PlatformRoot>

    /**
     * A form-encoded POST whose fields come entirely from the caller's map; the map's String types
     * keep Kotlin callers from passing null keys or values.
     */
    @FormUrlEncoded
    @POST("/user_platforms/comment")
    fun postPlatform(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @FieldMap params: Map<String, String>
    ): Observable<PlatformSuggestResponse>

    /**
     * Uses the same form body style as postPlatform, with the platform id in the path; removeVote
     * calls the same path with DELETE.
     */
    @FormUrlEncoded
    @POST("/user_platforms/{id}/vote")
    fun votePlatform(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Path("id") id: Int,
        @FieldMap params: Map<String, String>
    ): Observable<PlatformSuggestResponse>

    /**
     * This DELETE carries no form body, so searchDate is sent as a query parameter.
     */
    @DELETE("/user_platforms/{id}/vote")
    fun removeVote(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Path("id") id: Int,
        @Query("searchDate") searchDate: String
    ): Observable<PlatformSuggestResponse>

    /**
     * Uses the same path as getPushList, narrowed to one departure and arrival pair by query
     * parameters.
     */
    @GET("variant_subscriptions")
    fun getPush(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Query("departure_code") stationFrom: Int,
        @Query("arrival_code") stationTo: Int
    ): Single<PushResponseRoot>

    /**
     * The unfiltered version of getPush, which returns the subscription list for the credentials
     * sent.
     */
    @GET("variant_subscriptions")
    fun getPushList(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long
    ): Single<PushResponseRoot>

    /**
     * Creates a subscription from a JSON body; updatePush and unsubscribePush address an existing
     * one by the hash in the path.
     */
    @POST("variant_subscriptions")
    fun savePush(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") hash: String,
        @Header("time") time: Long,
        @Body subscription: PushRequestRoot?
    ): Single<PushSubscribeResponse>

    /**
     * This hash is a path value that names the subscription, not the signature header.
     */
    @PUT("variant_subscriptions/{hash}")
    fun updatePush(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Path("hash") hash: String,
        @Body subscription: PushRequestRoot?
    ): Single<PushSubscribeResponse>

    /**
     * Deletes the subscription named by the hash and returns the same response type as save and
     * update.
     */
    @DELETE("variant_subscriptions/{hash}")
    fun unsubscribePush(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("signature") signature: String,
        @Header("time") time: Long,
        @Path("hash") hash: String
    ): Single<PushSubscribeResponse>

    @POST
    fun postAdventuresBanner(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Header("X-Session-Id") sessionId: String?,
        @Url baseUrl: String,
        @Body bannerRequestRoot: AdventureBannerRequestRoot?
    ): Observable<Response<List<AdventureBannerResponse>>>

}
