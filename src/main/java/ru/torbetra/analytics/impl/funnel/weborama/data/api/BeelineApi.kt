/*
 * Declares a fixed GET request whose final URL, after redirects, the repository reads to pull out
 * an identifier.
 */
package ru.torbetra.analytics.impl.funnel.weborama.data.api

import retrofit2.Response
import retrofit2.http.GET

interface BeelineApi {
  @GET(
    "/sync/me/redirect" +
      "?guid=YOUR_BEELINE_GUID" +
      "&redirect_url=https%3A%2F%2Fwcm-ru.frontend.weborama." +
      "fr%2Ffcgi-bin%2Fdispatch.fcgi%3Fa.A%3Dim%26a.si%3D7%26" +
      "a.te%3D15364%26a.he%3D1%26a.wi%3D1%26a.hr%3Dp%26a.ycp" +
      "%3D%7BCid%7D%26a.ra%3D%5BRANDOM%5D"
  )
  /**
   * Returns Response rather than a body, so raw().request.url gives the URL of the last request
   * that OkHttp made.
   */
  suspend fun get(): Response<Unit>
}
