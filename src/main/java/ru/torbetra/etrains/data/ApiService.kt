/*
 * Declares the Retrofit endpoints of the JSON API: two GET lookups returning Observables, for a
 * trip and for a station schedule, and two form-encoded POSTs returning Singles, for feedback and
 * logs. No path has a leading slash, so Retrofit resolves each one against the full base URL,
 * including its path.
 */
package ru.torbetra.etrains.data

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse
import ru.torbetra.etrains.data.models.response.logging.LoggingResponse
import ru.torbetra.etrains.data.models.response.stationschedule.StationScheduleResponse
import ru.torbetra.etrains.data.models.response.trip.TripResponse

interface ApiService {

    @GET("json_ios/view.php")
    fun getTripInfo(
        @Query("np") np: String,
        @Query("date") date: String,
        @Query("region") region: String): Observable<TripResponse>


    @GET("json_ios/station.php")
    fun getStationSchedule(
        @Query("nnst") stationId: String,
        @Query("list") direction: String,
        @Query("region") region: String): Observable<StationScheduleResponse>

    /**
     * Bracketed names such as commonInformation[pushToken] are sent as form keys exactly as
     * written, URL-encoded. All seven values are non-null strings.
     */
    @FormUrlEncoded
    @POST("etrain/api/v1.1/review")
    fun sendFeedback(
            @Field("estimate") estimate: String,
            @Field("review") review: String,
            @Field("email") email: String,
            @Field("commonInformation[abTestVariants]") commonInformationAb: String,
            @Field("commonInformation[pushToken]") commonInformationPushToken: String,
            @Field("commonInformation[sessionId]") commonInformationSessionId: String,
            @Field("commonInformation[lastOrderEmail]") commonInformationLastOrderEmail: String
    ): Single<FeedbackResponse>

    /**
     * The whole log travels as the single form field log.
     */
    @FormUrlEncoded
    @POST("etrain/api/v1.1/saveLogs")
    fun sendLogs(@Field("log") log: String): Single<LoggingResponse>
}
