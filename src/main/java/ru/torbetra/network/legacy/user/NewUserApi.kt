/*
 * Declares the Retrofit endpoints for the passenger service; both calls hit the same path and send
 * a version query that defaults to NEW_USER_API_VERSION.
 */
package ru.torbetra.network.legacy.user

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.network.legacy.user.passengers.PassengerDataResponse
import ru.torbetra.network.legacy.user.passengers.new_.DeletePassengerResponse

private const val NEW_USER_API_VERSION = 3

interface NewUserApi {

    @GET("user/passengers/")
    fun getPassengersProfiles(@Query("version") version: Int = NEW_USER_API_VERSION): Observable<PassengerDataResponse>

    /**
     * Deletion is a GET on the same path as the list, told apart only by the remove query carrying
     * the passenger id.
     */
    @GET("user/passengers/")
    fun deletePassenger(
        @Query("version") version: Int = NEW_USER_API_VERSION,
        @Query("remove") id: String
    ): Observable<DeletePassengerResponse>
}
