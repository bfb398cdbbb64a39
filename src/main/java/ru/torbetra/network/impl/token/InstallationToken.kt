/*
 * Groups the request and response models with the Retrofit interface for the installation token
 * endpoint.
 */
package ru.torbetra.network.impl.token

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

internal object InstallationToken {

    data class Request(
        val grantType: String = "installation"
    )

    data class Response(val response: ResponseData)

    data class ResponseData(val token: String)

    interface Api {

        /**
         * Calling this with no argument posts the default Request, whose grant type is
         * "installation".
         */
        @POST("v1/auth/token")
        fun getInstallationToken(@Body request: Request = Request()): Single<Response>
    }
}
