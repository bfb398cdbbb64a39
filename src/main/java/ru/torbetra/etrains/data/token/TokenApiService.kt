/*
 * Retrofit declarations for the installation-token endpoint. One form returns an RxJava Single and
 * sends an access-token header; the other returns a plain Call without that header.
 */
package ru.torbetra.etrains.data.token

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenApiService {

  @POST("v1/auth/token/?gruntType=token/")
  fun getInstallationToken(
    @Header("tutuid-access-token") accessToken: String,
    @Body tokenRequestBody: TokenRequestBody
  ): Single<InstallationTokenResponse>

  @POST("v1/auth/token/?gruntType=token/")
  fun getInstallationTokenCall(@Body tokenRequestBody: TokenRequestBody): Call<InstallationTokenResponse>
}
