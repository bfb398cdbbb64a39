/*
 * Retrofit endpoint posting a prebuilt body to the error metrics path, returning the raw response.
 */
package ru.torbetra.analytics.impl.userway.network

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ErrorUserWayApi {
    @POST("ajax_interface_metrics")
    fun sendError(@Body body: RequestBody): Single<ResponseBody>
}
