/*
 * Declares the Retrofit endpoint that PUTs a status body for one message id and emits the raw
 * response once.
 */
package ru.torbetra.appstore.services.impl.push.data.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PushApi {

    @PUT("/messages/{id}/push/status")
    fun messages(
        @Path("id") messageId: String,
        @Body request: PushStatusRequest
    ): Single<ResponseBody>
}
