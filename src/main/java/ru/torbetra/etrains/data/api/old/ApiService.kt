/*
 * Retrofit declarations for the older endpoints. Two GET requests return schedule and trip
 * responses as Observables, and two form-encoded POSTs return Singles for feedback and logs. Every
 * method takes the access token and installation id as headers, which ApiServiceProxyImpl fills
 * in.
 */
package ru.torbetra.etrains.data.api.old

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse
import ru.torbetra.etrains.data.models.response.logging.LoggingResponse
import ru.torbetra.etrains.data.models.response.stationschedule.StationScheduleResponse
import ru.torbetra.etrains.data.models.response.trip.TripResponse

interface ApiService {

    @GET("json_ios/station.php")
    fun getStationSchedule(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Query("nnst") stationId: String,
        @Query("list") direction: String?,
        @Query("region") region: String
    ): Observable<StationScheduleResponse>

    @GET("json_ios/view.php")
    fun getTripInfo(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Query("np") np: String,
        @Query("date") date: String,
        @Query("region") region: String
    ): Observable<TripResponse>

    @FormUrlEncoded
    @POST("etrain/api/v1.1/review")
    fun sendFeedback(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Field("estimate") estimate: String?,
        @Field("review") review: String,
        @Field("email") email: String,
        @Field("commonInformation[abTestVariants]") commonInformationAb: String?,
        @Field("commonInformation[pushToken]") commonInformationPushToken: String?,
        @Field("commonInformation[sessionId]") commonInformationSessionId: String?,
        @Field("commonInformation[lastOrderEmail]") commonInformationLastOrderEmail: String?
    ): Single<FeedbackResponse>

    @FormUrlEncoded
    @POST("etrain/api/v1.1/saveLogs")
    fun sendLogs(
        @Header("tutuid-access-token") accessToken: String,
        @Header("X-Installation-Id") installationId: String,
        @Field("log") log: String
    ): Single<LoggingResponse>
}
