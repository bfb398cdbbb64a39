/*
 * Supplies the framework objects the bound implementations need. It builds a Retrofit API on the
 * analytics host and a network client whose timeouts, retries and logging come from remote config.
 * It also provides the campaigns DAO, a preferences DataStore, a WorkManager handle, a shared
 * memory cache and an IO coroutine scope. The Retrofit API takes its OkHttpClient from
 * provideOkHttpClient. Each @Singleton provider runs once per component.
 */
package ru.torbetra.ab.impl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.ab.impl.data.api.AbApi
import ru.torbetra.ab.impl.data.cache.AbCampaignsMemoryCache
import ru.torbetra.ab.impl.data.cache.AbCampaignsMemoryCacheImpl
import ru.torbetra.ab.impl.data.db.AbCampaignsDao
import ru.torbetra.ab.impl.data.db.AbCampaignsDatabase
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

/**
 * DI module of A/B-campaigns feature.
 */
@Module
internal object AbModule {

    /**
     * preferencesDataStore must back only one DataStore per file name in a process. Holding it in
     * this delegated property on the object makes every read return the same instance.
     */
    private val Context.abSettingsDataSource: DataStore<Preferences>
            by preferencesDataStore(name = "data_source_ab_settings")

    @Provides
    @Singleton
    fun provideAbApi(
        okHttpClient: OkHttpClient,
        serverConfig: ServerConfig,
    ): AbApi =
        Retrofit.Builder().apply {
            // The concatenation adds no separator, so currentAnalyticsUrl must end with a slash
            // for AbApi paths to resolve under abtesting/.
            baseUrl(serverConfig.currentAnalyticsUrl + "abtesting/")
            client(okHttpClient)
            addConverterFactory(GsonConverterFactory.create())
        }.build().create(AbApi::class.java)

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its siblings,
     * and all children run on the IO dispatcher.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(dispatchersProvider: DispatchersProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchersProvider.io)

    /**
     * Provides [AbCampaignsDao].
     */
    @Provides
    @Singleton
    fun provideDao(context: Context): AbCampaignsDao =
        AbCampaignsDatabase.Builder.build(context, AB_DATABASE_NAME).abCampaignsDao()

    /**
     * Timeouts, telemetry, the retry count and the auth header all come from the abCampaings
     * section of the stored config. As a singleton, this client is shared by every AbApi call.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        configStorage: ConfigStorage,
        okHttpClientFactory: OkHttpClientFactory,
    ): OkHttpClient =
        okHttpClientFactory.defaultClient { with(it) {
            val abCampaignsConfig = configStorage.get().abCampaings
            // Passing milliseconds keeps sub-second precision; for example, a 1.5 s timeout
            // arrives as 1500 ms instead of being truncated.
            callTimeout(abCampaignsConfig.requestCallTimeout.toMillis(), TimeUnit.MILLISECONDS)
            connectTimeout(abCampaignsConfig.requestConnectTimeout.toMillis(), TimeUnit.MILLISECONDS)
            readTimeout(abCampaignsConfig.requestReadTimeout.toMillis(), TimeUnit.MILLISECONDS)
            writeTimeout(abCampaignsConfig.requestWriteTimeout.toMillis(), TimeUnit.MILLISECONDS)
            if (abCampaignsConfig.isDebugLogsEnabled) {
                withHttpMetricsTelemetryInterceptor()
            }
            withRetryInterceptor(abCampaignsConfig.requestRetryCount)
            withCachingAuthHeaderInterceptor()
        } }

    /**
     * Wraps the delegated DataStore, so every consumer of PreferencesDataSource reads and writes
     * the same preferences file.
     */
    @Provides
    @Singleton
    fun providePreferencesDataSource(context: Context): PreferencesDataSource =
        PreferencesDataSourceImpl(context.abSettingsDataSource)

    /**
     * Left unscoped, because WorkManager.getInstance already returns the process-wide instance.
     */
    @Provides
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * Returns the AbCampaignsMemoryCacheImpl object itself, so the cache is shared process-wide.
     */
    @Provides
    @Singleton
    fun providesAbMemoryCache(): AbCampaignsMemoryCache = AbCampaignsMemoryCacheImpl

    /**
     * File name handed to the database builder. Changing it makes the DAO open a different
     * database.
     */
    private const val AB_DATABASE_NAME = "ab_campaigns_db"
}
