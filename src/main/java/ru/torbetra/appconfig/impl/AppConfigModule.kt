/*
 * Wires the config feature's graph by binding the storage and loader implementations and providing
 * preferences, request metadata, an HTTP client and two Retrofit APIs. AdditionalData describes
 * the app and device, and it feeds both the install-token service and the client's legacy header
 * interceptor. That client backs FeedConfigApi and MainConfigApi, which differ only in the base
 * URL taken from ServerConfig. Unscoped providers build a new object on each injection, while
 * SharedPreferences, Gson and both bindings are single instances per component.
 */
package ru.torbetra.appconfig.impl

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.appconfig.impl.data.ConfigStorageImpl
import ru.torbetra.appconfig.impl.data.network.FeedConfigApi
import ru.torbetra.appconfig.impl.data.network.MainConfigApi
import ru.torbetra.appconfig.impl.domain.AppConfigLoader
import ru.torbetra.appconfig.impl.domain.AppConfigLoaderImpl
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory

@Module
internal interface AppConfigModule {

    /**
     * Scoping this binding keeps one ConfigStorageImpl per component, shared by every consumer of
     * ConfigStorage.
     */
    @Binds
    @Singleton
    fun bindConfigStorage(impl: ConfigStorageImpl): ConfigStorage

    @Binds
    @Singleton
    fun bindAppConfigLoader(impl: AppConfigLoaderImpl): AppConfigLoader

    companion object {

        @Provides
        @Singleton
        fun provideSharedPreferences(context: Context): SharedPreferences {
            // Private preferences file named CONFIG_PREFS, and the singleton scope gives every
            // consumer the same instance.
            return context.getSharedPreferences("CONFIG_PREFS", Context.MODE_PRIVATE)
        }

        /**
         * Timeout is 1 min + 30 s = 90 000 ms. The server URL is read from serverConfig each time
         * this unscoped provider runs.
         */
        @Provides
        fun provideRemoteAuthService(
            additionalData: AdditionalData,
            serverConfig: ServerConfig,
            installTokenServiceFactory: InstallTokenServiceFactory
        ): InstallTokenService = installTokenServiceFactory.create(
            additionalData = additionalData,
            server = serverConfig.currentUserServerUrl,
            timeoutMs = 1.minutes.plus(30.seconds).inWholeMilliseconds
        )

        @Provides
        fun provideAdditionalData(
            applicationInfoProvider: ApplicationInfoProvider,
            localeProvider: LocaleProvider
        ): AdditionalData {
            // Locale contributes only the language code, so a ru_RU locale is sent as "ru". The
            // version and code come from ApplicationInfoProvider on each call.
            return AdditionalData(
                ApplicationData("1", applicationInfoProvider.applicationVersion, applicationInfoProvider.applicationCode),
                DeviceData(
                    vendor = Build.MANUFACTURER,
                    modelName = Build.MODEL,
                    modelVersion = Build.MODEL,
                    platform = "Android",
                    osVersion = Build.VERSION.RELEASE,
                    locale = localeProvider.locale.language,
                    timeZoneOffset = ""
                )
            )
        }

        @Provides
        fun provideOkHttpClient(
            okHttpClientFactory: OkHttpClientFactory,
            additionalData: AdditionalData
        ): OkHttpClient = okHttpClientFactory.defaultClient { with(it) {
            // The calls inside with(it) configure the builder handed to the lambda by
            // defaultClient.
            withCachingAuthHeaderInterceptor()
            // Headers are built from the same AdditionalData, and withAuthHeader = true asks this
            // interceptor to add the auth header as well.
            withLegacyHeadersInterceptor(
                additionalData = additionalData,
                withAuthHeader = true
            )
            // Connect, read and write timeouts are each 60 000 ms, which is one minute.
            connectTimeout(60000L, TimeUnit.MILLISECONDS)
            readTimeout(60000L, TimeUnit.MILLISECONDS)
            writeTimeout(60000L, TimeUnit.MILLISECONDS)
        } }

        @Provides
        @Singleton
        fun provideGson(): Gson {
            // Default Gson with no custom adapters, unlike the converters below, which register
            // the boolean deserializer.
            return GsonBuilder()
                .create()
        }

        /**
         * The feed API uses offersApiUrl as its base, and its converter Gson has the custom
         * boolean deserializer registered.
         */
        @Provides
        fun provideFeedApi(
            serverConfig: ServerConfig,
            okHttpClient: OkHttpClient
        ): FeedConfigApi {
            return Retrofit.Builder()
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().registerBooleanDeserializer().create()
                    )
                )
                .client(okHttpClient)
                .baseUrl(serverConfig.offersApiUrl)
                .build()
                .create(FeedConfigApi::class.java)
        }

        /**
         * Same setup as provideFeedApi except that the base URL is currentConfigUrl.
         */
        @Provides
        fun provideMainApi(
            serverConfig: ServerConfig,
            okHttpClient: OkHttpClient
        ): MainConfigApi {
            return Retrofit.Builder()
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().registerBooleanDeserializer().create()
                    )
                )
                .client(okHttpClient)
                .baseUrl(serverConfig.currentConfigUrl)
                .build()
                .create(MainConfigApi::class.java)
        }
    }
}
