/*
 * Retrofit interface for ad requests, with each call returning the raw response body. Both GET
 * calls take a full URL in place of the base URL. A null adNumber leaves out the ad_seq_number
 * query parameter.
 */
package ru.elsator

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface AdApi {
    @GET
    suspend fun fetchAdUrl(
        @Url url: String,
    ): Response<ResponseBody>

    @GET
    suspend fun fetchAd(
        @Url url: String,
        @Query("ad_seq_number") adNumber: Int?,
    ): Response<ResponseBody>

    @POST("v2/ad")
    suspend fun postAdRequest(
        @Body adRequest: RequestBody,
    ): Response<ResponseBody>
}
