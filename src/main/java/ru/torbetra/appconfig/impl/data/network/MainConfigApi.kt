/*
 * Retrofit endpoint fetching feature configs for one application from the features path.
 */
package ru.torbetra.appconfig.impl.data.network

import retrofit2.http.GET
import retrofit2.http.Query

internal interface MainConfigApi {

    @GET("features")
    suspend fun configs(@Query("application") application: String): ConfigResponse

}
