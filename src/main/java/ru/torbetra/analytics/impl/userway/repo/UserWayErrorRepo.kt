/*
 * Sends a fixed error marker to the metrics endpoint as a form-encoded body and reports whether
 * the server answered with an empty body. The Retrofit client is built once per singleton, on
 * first use, with 60-second connect, read and write timeouts.
 */
package ru.torbetra.analytics.impl.userway.repo

import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.analytics.impl.userway.network.ErrorUserWayApi
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer

@Singleton
internal class UserWayErrorRepo @Inject constructor(
    serverConfig: ServerConfig,
    okHttpClientFactory: OkHttpClientFactory
) {

    /**
     * Lazy, so the base URL is read from the server config at the first sendError call rather than
     * at construction.
     */
    private val api: ErrorUserWayApi by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerBooleanDeserializer().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                okHttpClientFactory.defaultClient {
                    connectTimeout(60_000, TimeUnit.MILLISECONDS)
                    readTimeout(60_000, TimeUnit.MILLISECONDS)
                    writeTimeout(60_000, TimeUnit.MILLISECONDS)
                }
            )
            .baseUrl(serverConfig.currentGeneralUrl)
            .build()
            .create(ErrorUserWayApi::class.java)
    }

    fun sendError(): Single<Boolean> {
        val requestBody = "data[][title]=$TITLE".toRequestBody("application/x-www-form-urlencoded".toMediaType())

        // Emits true only for an empty body. string() reads and closes the body, and non-2xx
        // responses reach the Single as errors.
        return api.sendError(requestBody).map { it.string().isEmpty() }
    }

    private companion object {
        const val TITLE = "mapp.android_userway_send_error"
    }
}
