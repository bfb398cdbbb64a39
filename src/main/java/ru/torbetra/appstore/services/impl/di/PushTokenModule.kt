/*
 * Builds the network stack used for push token calls: one OkHttpClient carrying
 * PushTokenInterceptor and 60 second timeouts. That client is shared by a Retrofit instance, which
 * creates PushTokenApi, and by the InstallationTokenProxy. The interceptor receives the list of
 * mobile service sources found available when it is first created. Intent handling, the token
 * repository and token storage are bound to their implementations, each as one instance per
 * component.
 */
package ru.torbetra.appstore.services.impl.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import ru.torbetra.appstore.api.core.MobileServicesAvailability
import ru.torbetra.appstore.api.core.MobileServicesAvailability.ServicesSource
import ru.torbetra.appstore.services.api.push.PushIntentHandler
import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo
import ru.torbetra.appstore.services.impl.push.PushIntentHandlerImpl
import ru.torbetra.appstore.services.impl.push.data.PushTokenRepoImpl
import ru.torbetra.appstore.services.impl.push.data.PushTokenStorage
import ru.torbetra.appstore.services.impl.push.data.PushTokenStorageImpl
import ru.torbetra.appstore.services.impl.push.data.api.PushTokenApi
import ru.torbetra.appstore.services.impl.push.data.api.PushTokenInterceptor
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.api.token.InstallationTokenProxyFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal interface PushTokenModule {

    @Binds
    @Singleton
    fun bindPushIntentHandler(impl: PushIntentHandlerImpl): PushIntentHandler

    @Binds
    @Singleton
    fun bindPushTokenRepo(impl: PushTokenRepoImpl): PushTokenRepo

    @Binds
    @Singleton
    fun bindPushTokenStorage(impl: PushTokenStorageImpl): PushTokenStorage

    companion object {

        @Provides
        @Singleton
        fun providePushTokenApi(
            retrofit: Retrofit
        ): PushTokenApi {
            // Retrofit generates the PushTokenApi implementation from its annotated interface. The
            // RxJava 2 adapter and Gson converter added in provideRetrofit decide which return and
            // body types its methods may use.
            return retrofit.create(PushTokenApi::class.java)
        }

        /**
         * Takes the same interceptor-bearing client as Retrofit, so proxy requests get the same
         * timeouts and interceptor as PushTokenApi calls.
         */
        @Provides
        @Singleton
        fun provideInstallationTokenProxy(
            okHttpClient: OkHttpClient,
            proxyFactory: InstallationTokenProxyFactory,
        ): InstallationTokenProxy = proxyFactory.create(okHttpClient)

        @Provides
        @Singleton
        fun provideRetrofit(
            okHttpClient: OkHttpClient,
            serverConfig: ServerConfig,
        ): Retrofit {
            // The base URL is read only once, because Retrofit is a singleton here. Retrofit
            // rejects a base URL whose path does not end in a slash. GsonConverterFactory.create()
            // makes its own Gson rather than using the one from NotificationsModule.
            return Retrofit.Builder()
                .baseUrl(serverConfig.currentUserServerUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        @Provides
        @Singleton
        fun providePushTokenInterceptor(
            mobileServicesAvailability: MobileServicesAvailability
        ): PushTokenInterceptor {
            // The order is GMS then HMS. The list holds both when both are available and is empty
            // when neither is.
            val sources = buildList {
                if (mobileServicesAvailability.isAvailable(ServicesSource.GMS)) {
                    add(ServicesSource.GMS)
                }
                if (mobileServicesAvailability.isAvailable(ServicesSource.HMS)) {
                    add(ServicesSource.HMS)
                }
            }
            return PushTokenInterceptor(sources)
        }

        @Provides
        @Singleton
        fun provideOkHttpClient(
            pushTokenInterceptor: PushTokenInterceptor,
            okHttpClientFactory: OkHttpClientFactory,
        ): OkHttpClient {
            // TIMEOUT is in seconds, so connect and read each allow 60 seconds. The write timeout
            // is not set in this builder block.
            return okHttpClientFactory.defaultClient {
                addInterceptor(pushTokenInterceptor)
                connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            }
        }

        private const val TIMEOUT = 60
    }
}
