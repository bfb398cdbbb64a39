/*
 * Builds a Retrofit client for the push API and reports a message's status through it. The client
 * is assembled once per instance, with a Gson converter from a builder that has
 * registerBooleanDeserializer applied, RxJava2 call adapters, and an OkHttp client carrying the
 * legacy headers interceptor and 60-second timeouts. Each status call runs checkInstallationToken
 * first and then sends the request. Errors from either step are handed to
 * errorResumeFunctionSimple, and the result is reduced to a single value.
 */
package ru.torbetra.appstore.services.impl.push.data.api

import com.google.gson.GsonBuilder
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.legacy.token.checkInstallationToken
import ru.torbetra.network.legacy.token.errorResumeFunctionSimple

internal class PushApiServiceImpl(
    baseAddress: String,
    additionalData: AdditionalData,
    private val authService: AuthService,
    private val installTokenService: InstallTokenService,
    private val userUuidCache: UserUuidCache,
    okHttpClientFactory: OkHttpClientFactory,
) : PushApiService {

    private val api: PushApi = Retrofit.Builder()
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().registerBooleanDeserializer().create()
            )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
            okHttpClientFactory.defaultClient { with(it) {
                withLegacyHeadersInterceptor(additionalData, true)
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
            } }
        )
        .baseUrl(baseAddress)
        .build()
        .create(PushApi::class.java)

    override fun sendStatus(
        messageId: String,
        messageCenterId: String?,
        status: String
    ): Single<ResponseBody> {
        // The request is built inside flatMap, so the user uuid is read only after the token check
        // emits, not when sendStatus is called.
        val observable = checkInstallationToken(authService)
            .flatMap {
                api.messages(
                    messageId = messageId,
                    request = PushStatusRequest(
                        status = status,
                        userUuid = userUuidCache.userUuid.getOrEmpty(),
                        messageCenterId = messageCenterId
                    )
                ).toObservable()
            }
        // The resume function receives the unmodified chain along with the install-token and auth
        // services.
        val errorResume = errorResumeFunctionSimple(observable, installTokenService, authService)
        // singleOrError fails the Single if the resumed stream completes without an item or emits
        // more than one.
        return observable.onErrorResumeNext(errorResume)
            .singleOrError()
    }
}
