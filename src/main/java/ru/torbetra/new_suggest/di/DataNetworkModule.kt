/*
 * Dagger wiring for the suggest data layer. It binds the network data source and repository
 * implementations to their interfaces, and provides the Json instance and the Retrofit-backed
 * RouteSuggestApi. The API client is derived from the shared OkHttpClient through
 * OkHttpClientFactory, with a header interceptor fed by the config flag. Requests go against
 * serverConfig.currentPttCommonUrl and are decoded with the provided Json. Every binding is
 * ScreenScope, so each component instance reuses one of each.
 */
package ru.torbetra.new_suggest.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.new_suggest.data.data_source.network.RouteSuggestNetworkDataSource
import ru.torbetra.new_suggest.data.data_source.network.RouteSuggestNetworkDataSourceImpl
import ru.torbetra.new_suggest.data.data_source.network.api.RouteSuggestApi
import ru.torbetra.new_suggest.data.repository.RouteSuggestRepoImpl
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.domain.repository.RouteSuggestRepo

@Module
interface DataNetworkModule {

    @ScreenScope
    @Binds
    fun provideRouteSuggestNetworkDataSource(
        dataSource: RouteSuggestNetworkDataSourceImpl,
    ): RouteSuggestNetworkDataSource

    @ScreenScope
    @Binds
    fun provideRouteSuggestRepo(repo: RouteSuggestRepoImpl): RouteSuggestRepo

    companion object {

        /**
         * Each call builds a separate Retrofit and client. Under the ScreenScope provider below,
         * that means once per component.
         */
        private fun createRetrofit(
            okHttpClientFactory: OkHttpClientFactory,
            okHttpClient: OkHttpClient,
            baseUrl: String,
            isJuicyOffersAvailable: Boolean,
            json: Json,
        ): Retrofit {
            // Retrofit rejects a base URL that is not a valid HTTP URL or whose path does not end
            // in "/", so currentPttCommonUrl must meet that.
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    json.asConverterFactory(
                        contentType = "application/json".toMediaType(),
                    ),
                )

            // The factory derives a client from the injected okHttpClient. The block calls
            // withSearchFeaturesHeaderInterceptor with it as receiver, passing
            // isJuicyOffersAvailable.
            val client = okHttpClientFactory
                .fromExisting(okHttpClient) {
                    with(it) { withSearchFeaturesHeaderInterceptor(isJuicyOffersAvailable) }
                }

            return retrofitBuilder
                .client(client)
                .build()
        }

        @ScreenScope
        @Provides
        fun provideJson(): Json = Json {
            // Responses with fields that the models do not declare still decode instead of
            // failing.
            ignoreUnknownKeys = true
        }

        /**
         * create() is the reified extension, so the interface type comes from the RouteSuggestApi
         * return type.
         */
        @ScreenScope
        @Provides
        fun provideRouteSuggestApi(
            okHttpClientFactory: OkHttpClientFactory,
            okHttpClient: OkHttpClient,
            serverConfig: ServerConfig,
            json: Json,
            config: NewSuggestConfig,
        ): RouteSuggestApi =
            createRetrofit(
                okHttpClientFactory = okHttpClientFactory,
                okHttpClient = okHttpClient,
                baseUrl = serverConfig.currentPttCommonUrl,
                isJuicyOffersAvailable = config.isJuicyOffersAvailable,
                json = json,
            ).create()
    }
}
