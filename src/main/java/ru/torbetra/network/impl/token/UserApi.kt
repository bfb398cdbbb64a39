/*
 * Declares the installation token endpoint in RxJava 1 and RxJava 2 forms, both returning the
 * ServerResponse envelope.
 */
package ru.torbetra.network.impl.token

import retrofit2.http.Body
import retrofit2.http.POST

import ru.torbetra.network.api.token.InstallationTokenResponse

import rx.Observable

interface UserApi {
    /**
     * Both methods post to the same relative path and differ only in their Observable type. The
     * envelope is unwrapped by InstallTokenServiceImpl.
     */
    @POST("v1/auth/token")
    fun requestInstallationToken(
        @Body request: InstallationTokenRequest
    ): Observable<ServerResponse<InstallationTokenResponse>>

    @POST("v1/auth/token")
    fun requestInstallationTokenRx2(
        @Body request: InstallationTokenRequest
    ): io.reactivex.Observable<ServerResponse<InstallationTokenResponse>>

    /**
     * These are date and time pattern strings.
     */
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val TIME_FORMAT = "HH:mm"
    }
}
