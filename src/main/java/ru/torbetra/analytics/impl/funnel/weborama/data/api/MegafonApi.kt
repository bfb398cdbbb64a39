/*
 * Declares a fixed GET request whose JSON body is parsed into MegafonResponse for its id.
 */
package ru.torbetra.analytics.impl.funnel.weborama.data.api

import retrofit2.http.GET

import ru.torbetra.analytics.impl.funnel.weborama.data.response.MegafonResponse

internal interface MegafonApi {
  @GET("/id.json?p=12")
  suspend fun get(): MegafonResponse
}
