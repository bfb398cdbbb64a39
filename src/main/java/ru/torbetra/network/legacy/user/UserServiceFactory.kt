/*
 * Builds UserService instances on Retrofit. Both public builders go through buildRetrofit, which
 * pairs a Gson converter carrying a custom boolean deserializer with an OkHttp client from the
 * injected factory. They differ only in the base URL, the API interface created and the
 * implementation wrapping it. getNewUserService uses generalServerUrl as the base URL as given,
 * while getUserService concatenates server and basePath.
 */
package ru.torbetra.network.legacy.user

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService

object UserServiceFactory {

    /**
     * The same default applies to the connect, read and write timeouts: 30000 ms is 30 seconds.
     */
    private const val DEFAULT_TIMEOUT_MS = 30000L

    fun getNewUserService(
        additionalData: AdditionalData,
        installTokenService: InstallTokenService,
        authService: AuthService,
        generalServerUrl: String,
        timeout: Long = DEFAULT_TIMEOUT_MS,
        okHttpClientFactory: OkHttpClientFactory
    ): UserService =
        NewUserServiceImpl(
            buildRetrofit(
                okHttpClientFactory,
                additionalData,
                timeout,
                generalServerUrl
            ).create(NewUserApi::class.java),
            installTokenService,
            authService
        )

    /**
     * server and basePath are joined by plain concatenation with no separator added. Retrofit
     * rejects a base URL whose path does not end in a slash, so the combined string must end with
     * one.
     */
    fun getUserService(
        additionalData: AdditionalData,
        installTokenService: InstallTokenService,
        authService: AuthService,
        server: String,
        basePath: String,
        timeout: Long = DEFAULT_TIMEOUT_MS,
        okHttpClientFactory: OkHttpClientFactory
    ): UserService =
        UserServiceImpl(
            buildRetrofit(
                okHttpClientFactory,
                additionalData,
                timeout,
                server + basePath
            ).create(UserAPI::class.java),
            installTokenService,
            authService
        )

    private fun getHttpClient(
        okHttpClientFactory: OkHttpClientFactory,
        additionalData: AdditionalData,
        timeOut: Long
    ): OkHttpClient =
        okHttpClientFactory.defaultClient { with(it) {
            // Requests through this client get the legacy headers built from additionalData, with
            // the auth-header flag switched on.
            withLegacyHeadersInterceptor(additionalData, withAuthHeader = true)
            // The single timeout value, in milliseconds, bounds each phase separately, so one
            // request can take longer than the timeout in total.
            connectTimeout(timeOut, TimeUnit.MILLISECONDS)
            readTimeout(timeOut, TimeUnit.MILLISECONDS)
            writeTimeout(timeOut, TimeUnit.MILLISECONDS)
        } }

    /**
     * Builds a new Retrofit instance on every call. Both the RxJava 1 and RxJava 2 call adapters
     * are registered. Retrofit uses the first registered factory that accepts a method's return
     * type, so the io.reactivex.Observable methods in these interfaces are served by the RxJava 2
     * adapter.
     */
    private fun buildRetrofit(
        okHttpClientFactory: OkHttpClientFactory,
        additionalData: AdditionalData,
        timeOut: Long,
        baseUrl: String
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerBooleanDeserializer()
                        .create()
                )
            )
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(getHttpClient(okHttpClientFactory, additionalData, timeOut))
            .baseUrl(baseUrl)
            .build()
}
