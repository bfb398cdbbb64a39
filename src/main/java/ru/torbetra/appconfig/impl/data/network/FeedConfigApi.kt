/*
 * Retrofit endpoint that fetches the feed configuration by a GET to config.
 */
package ru.torbetra.appconfig.impl.data.network

import retrofit2.http.GET

import ru.torbetra.appconfig.impl.data.model.FeedConfigResponse

internal interface FeedConfigApi {

    @GET("config")
    suspend fun getConfig(): FeedConfigResponse
}
