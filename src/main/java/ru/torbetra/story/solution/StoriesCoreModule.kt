/*
 * Wires the stories data layer for a Dagger component. It binds the repository and use case
 * implementations to their interfaces, and provides the private SharedPreferences, the database
 * and its two DAOs, and two Retrofit APIs. Both APIs share one JSON converter and the same client
 * setup, but each takes its base URL from a different provider. Every binding is SolutionScope, so
 * each component instance that installs this module gets exactly one instance of each.
 */
package ru.torbetra.story.solution

import android.content.Context
import android.content.SharedPreferences
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.create
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.story.data.CdpGatewayApi
import ru.torbetra.story.data.CdpRepositoryImpl
import ru.torbetra.story.data.StoriesApi
import ru.torbetra.story.data.StoriesRepositoryImpl
import ru.torbetra.story.data.database.StoriesDatabase
import ru.torbetra.story.data.database.dao.FeedMetaDao
import ru.torbetra.story.data.database.dao.StoriesMetaDao
import ru.torbetra.story.domain.repo.CdpRepository
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCaseImpl

@Module
internal interface StoriesCoreModule {
    /**
     * Each interface resolves to its Impl class, which Dagger must be able to construct. Because
     * of the scope, the interface yields one shared instance within the component.
     */
    @Binds
    @SolutionScope
    fun bindStoriesRepository(impl: StoriesRepositoryImpl): StoriesRepository

    @Binds
    @SolutionScope
    fun bindCdpRepository(impl: CdpRepositoryImpl): CdpRepository

    @Binds
    @SolutionScope
    fun bindSLoadStoriesFeedUseCase(impl: LoadStoriesFeedUseCaseImpl): LoadStoriesFeedUseCase

    companion object {
        private const val STORIES_PREFS = "stories_prefs"

        /**
         * Both APIs use this configuration. Unknown response keys are skipped instead of failing
         * decoding. With explicitNulls off, null properties are left out when encoding, and
         * missing nullable fields decode as null.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        private val converterFactory = json.asConverterFactory("application/json".toMediaType())

        @Provides
        @SolutionScope
        fun provideStoriesPrefs(
            context: Context
        ): SharedPreferences =
            context.getSharedPreferences(STORIES_PREFS, Context.MODE_PRIVATE)

        /**
         * The database factory receives the stories preferences, so the prefs binding above must
         * be in the same graph.
         */
        @Provides
        @SolutionScope
        fun provideStoriesDatabase(
            context: Context,
            sharedPreferences: SharedPreferences
        ): StoriesDatabase = StoriesDatabase.create(context, sharedPreferences)

        @Provides
        @SolutionScope
        fun provideStoriesMetaDao(database: StoriesDatabase): StoriesMetaDao =
            database.storiesMetaDao

        @Provides
        @SolutionScope
        fun provideFeedMetaDao(database: StoriesDatabase): FeedMetaDao =
            database.feedMetaDao

        /**
         * The base URL comes from the current stand, and Retrofit fails at build time unless it
         * ends with a slash.
         */
        @Provides
        @SolutionScope
        fun provideStoriesApi(
            okHttpClientFactory: OkHttpClientFactory,
            standProvider: StoriesStandProvider
        ): StoriesApi {
            return Retrofit.Builder()
                .baseUrl(standProvider.stand().baseUrl)
                .client(okHttpClientFactory.defaultClient { with(it) {
                    withPermissionsHeaderInterceptor()
                    callTimeout(7, TimeUnit.SECONDS)
                } })
                .addConverterFactory(converterFactory)
                .build()
                .create()
        }

        @Provides
        @SolutionScope
        fun provideCdpGatewayApi(
            okHttpClientFactory: OkHttpClientFactory,
            serverTypeProvider: ServerTypeProvider
        ): CdpGatewayApi {
            // Uses the same builder chain as the stories API and differs only in where the base
            // URL comes from.
            return Retrofit.Builder()
                .baseUrl(serverTypeProvider.cdpGatewayUrl)
                .client(okHttpClientFactory.defaultClient { with(it) {
                    withPermissionsHeaderInterceptor()
                    callTimeout(7, TimeUnit.SECONDS)
                } })
                .addConverterFactory(converterFactory)
                .build()
                .create()
        }
    }
}
