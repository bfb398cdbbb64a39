/*
 * Declares the event request: fixed query values sit in the path, and the caller's pairs are
 * appended through QueryMap.
 */
package ru.torbetra.analytics.impl.funnel.weborama.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WeboramaApi {
  @GET("/fcgi-bin/dispatch.fcgi?a.A=co&a.si=9401&a.ct=d")
  suspend fun sendEvent(
    @QueryMap params: Map<String, String>
  ): Response<Unit>
}
