/*
 * Creates a Retrofit client for the installation-token endpoint and unwraps its response envelope.
 * The init block builds an OkHttp client with legacy, user uuid, user agent, localization and
 * currency header interceptors, plus one timeout. It then creates UserApi on that client. Both
 * request methods post the same request and throw the envelope's error when success is false.
 */
package ru.torbetra.network.impl.token

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallationTokenResponse

import rx.Observable

/**
 * The timeout is in milliseconds and is used for the connect, read and write timeouts alike.
 */
internal class InstallTokenServiceImpl(
    servicePath: String,
    additionalData: AdditionalData,
    timeout: Long,
    okHttpClientFactory: OkHttpClientFactory
) : InstallTokenService {

    private val userApi: UserApi

    init {
        // The lambda configures the builder supplied by OkHttpClientFactory. The legacy headers
        // come from the additionalData given to this constructor.
        val client = okHttpClientFactory.create { with(it) {
            withLegacyHeadersInterceptor(additionalData = additionalData, false)
            withUserUuidHeaderInterceptor()
                .withUserAgentHeaderInterceptor()
                .withLocalizationHeaderInterceptor()
                .withCurrencyHeaderInterceptor()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
        } }

        // Both RxJava 1 and RxJava 2 call adapters are registered because UserApi returns both
        // Observable types. Gson has a custom boolean deserializer registered. Retrofit rejects a
        // servicePath that does not end with "/", and the relative "v1/auth/token" is resolved
        // against it.
        userApi = Retrofit.Builder()
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerBooleanDeserializer().create()
                )
            )
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .baseUrl(servicePath)
            .build()

            .create(UserApi::class.java)
    }

    /**
     * A new InstallationTokenRequest is sent on each call. If isSuccess is false, the exception
     * thrown inside map reaches the subscriber as onError instead of a value.
     */
    override fun requestInstallationToken(): Observable<InstallationTokenResponse> =
        userApi.requestInstallationToken(InstallationTokenRequest())
            .map {
                if (!it.isSuccess) {
                    // The ErrorResponse is built from the error code, with the error title given
                    // for both remaining arguments.
                    with(it.meta.error) { throw ErrorResponse(code, title, title) }
                } else {
                    it.response
                }
            }

    /**
     * This is the RxJava 2 twin of the method above with the same unwrapping rules, so a change to
     * one should be made in the other.
     */
    override fun requestInstallationTokenRx2(): io.reactivex.Observable<InstallationTokenResponse> =
        userApi.requestInstallationTokenRx2(InstallationTokenRequest())
            .map {
                if (!it.isSuccess) {
                    with(it.meta.error) { throw ErrorResponse(code, title, title) }
                } else {
                    it.response
                }
            }
}
