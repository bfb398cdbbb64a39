/*
 * Describes the v1 user endpoints used by UserServiceImpl. Every method returns its payload
 * wrapped in ServerResponse, which the service unwraps with getData() and a cast. Paths are
 * relative to the base URL that UserServiceFactory builds from server plus basePath.
 */
package ru.torbetra.network.legacy.user

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.torbetra.network.legacy.user.opd.OpdRequest
import ru.torbetra.network.legacy.user.passengers.PassengerDataResponse
import ru.torbetra.network.legacy.user.profile.UserDataResponse
import ru.torbetra.network.legacy.user.pushtoken.PushTokenRequest
import ru.torbetra.network.legacy.user.pushtoken.PushTokenResponse

/**
 * REST интерфейс для работы с модулем пользователя через Retrofit
 */
interface UserAPI {

    /**
     * @return Observable с результатом
     */
    @GET("v1/userData/")
    fun getUserData(): Observable<ServerResponse<UserDataResponse>>

    @GET("v1/passengers/")
    fun getPassengersProfiles(): Observable<ServerResponse<PassengerDataResponse>>

    /**
     * Here deletion is an HTTP DELETE with the id in the path, unlike the GET with a query
     * parameter in NewUserApi.
     */
    @DELETE("v1/passengers/{id}/")
    fun deletePassenger(@Path("id") id: String): Observable<ServerResponse<Boolean>>

    @POST("v1/pushtoken/")
    fun sendPushToken(@Body request: PushTokenRequest): Observable<ServerResponse<PushTokenResponse>>

    /**
     * agreementId fills the path segment, and the Gson converter serializes the OpdRequest as the
     * JSON body.
     */
    @POST("v1/agreement/{agreementId}/check/")
    fun agreeWithOpd(@Path("agreementId") agreementId: String, @Body request: OpdRequest): Observable<ServerResponse<Any>>

    companion object {
        // The patterns use standard date-format letters: yyyy-MM-dd gives four-digit year, month
        // and day, and HH:mm gives a 24-hour clock with minutes.
        internal const val DATE_FORMAT = "yyyy-MM-dd"
        internal const val TIME_FORMAT = "HH:mm"
    }

}
