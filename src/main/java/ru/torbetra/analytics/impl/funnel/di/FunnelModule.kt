/*
 * Wires the funnel graph: it binds the public plugin and repo interfaces to their implementations
 * and provides the network, storage and Weborama objects. One OkHttpClient with 30-second timeouts
 * is the base for most Retrofit services. The Weborama, Beeline and Megafon services get a derived
 * client that follows redirects, Mindbox events gets one with an auth interceptor, and Mindbox
 * customer uses the factory's default client instead. All Retrofit services share the converter
 * setup from the private builder extension.
 */
package ru.torbetra.analytics.impl.funnel.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin
import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.analytics.api.funnel.MyTrackerFunnelTrackerPlugin
import ru.torbetra.analytics.api.funnel.WeboramaRepo
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao
import ru.torbetra.analytics.impl.funnel.appsflyer.AppsflyerFunnelTrackerPluginImpl
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper
import ru.torbetra.analytics.impl.funnel.common.db.FunnelFailedEventsDatabase
import ru.torbetra.analytics.impl.funnel.mindbox.MindboxFunnelImpl
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi
import ru.torbetra.analytics.impl.funnel.mindbox.data.network.interceptors.MindboxAuthInterceptor
import ru.torbetra.analytics.impl.funnel.mytracker.MyTrackerFunnelTrackerPluginImpl
import ru.torbetra.analytics.impl.funnel.weborama.WeboramaImpl
import ru.torbetra.analytics.impl.funnel.weborama.data.api.BeelineApi
import ru.torbetra.analytics.impl.funnel.weborama.data.api.MegafonApi
import ru.torbetra.analytics.impl.funnel.weborama.data.api.RedirectWeboramaApi
import ru.torbetra.analytics.impl.funnel.weborama.data.api.WeboramaApi
import ru.torbetra.analytics.impl.funnel.weborama.data.repo.WeboramaRepoImpl
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Suppress("TooManyFunctions")
@Module
internal interface FunnelModule {

    @Binds
    @Singleton
    fun bindAppsflyerFunnelTrackerPlugin(impl: AppsflyerFunnelTrackerPluginImpl): AppsflyerFunnelTrackerPlugin

    @Binds
    @Singleton
    fun bindMindboxFunnel(impl: MindboxFunnelImpl): MindboxFunnel

    @Binds
    @Singleton
    fun bindMyTrackerFunnelTrackerPlugin(impl: MyTrackerFunnelTrackerPluginImpl): MyTrackerFunnelTrackerPlugin

    @Binds
    @Singleton
    fun bindWeboramaRepo(impl: WeboramaRepoImpl): WeboramaRepo

    companion object {

        /**
         * Seconds, applied to the read, write and connect timeouts of the shared client.
         */
        private const val CONNECTION_TIMEOUT = 30L

        const val MINDBOX_CUSTOMER_PREFERENCES = "MINDBOX_CUSTOMER_PREFERENCES"

        /**
         * newBuilder keeps the base client's timeouts and interceptors in the derived client and
         * turns on both plain and HTTP/HTTPS-crossing redirects. This matters only if the
         * factory's client had them off.
         */
        private fun followAllRedirects(okHttpClient: OkHttpClient) = okHttpClient
            .newBuilder()
            .followRedirects(true)
            .followSslRedirects(true)
            .build()

        /**
         * Attaches the given client and a fresh Gson converter. That converter makes its own Gson
         * rather than using the instance from provideGson.
         */
        private fun Retrofit.Builder.buildWithClientAndConverterFactory(okHttpClient: OkHttpClient): Retrofit = this
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        /**
         * Lets the DAO and preferences providers take the Application as a Context.
         */
        @Provides
        @Singleton
        fun provideContext(application: Application): Context = application

        /**
         * Uses a fixed host rather than ServerConfig, with the redirect-following client.
         */
        @Provides
        @Singleton
        fun provideFcpeBeelineApi(okHttpClient: OkHttpClient): BeelineApi = Retrofit.Builder()
            .baseUrl("https://fcpe.beeline.ru")
            .buildWithClientAndConverterFactory(followAllRedirects(okHttpClient))
            .create(BeelineApi::class.java)

        /**
         * Receives the singleton Gson, so failed-event mapping shares one instance across the
         * graph.
         */
        @Provides
        @Singleton
        fun provideFunnelFailedEventMapper(gson: Gson): FunnelFailedEventMapper = FunnelFailedEventMapper(gson)

        @Provides
        @Singleton
        fun provideFunnelFailedEventsDao(context: Context): FunnelFailedEventsDao = FunnelFailedEventsDatabase.build(
            context
        ).funnelFailedEventsDao()

        @Provides
        @Singleton
        fun provideGson(): Gson = Gson()

        /**
         * Same setup as Beeline: a fixed host and the redirect-following client.
         */
        @Provides
        @Singleton
        fun provideMegafonApi(okHttpClient: OkHttpClient): MegafonApi = Retrofit.Builder()
            .baseUrl("https://const.uno")
            .buildWithClientAndConverterFactory(followAllRedirects(okHttpClient))
            .create(MegafonApi::class.java)

        /**
         * Its base URL is read from serverConfig.currentMindboxUrl once, when the singleton is
         * first created, so a later change there does not reach this instance. The factory's
         * default client does not get the 30-second timeouts or the redirect setup.
         */
        @Provides
        @Singleton
        fun provideMindboxCustomerApi(
            okHttpClientFactory: OkHttpClientFactory,
            serverConfig: ServerConfig
        ): MindboxCustomerApi =
            Retrofit.Builder().baseUrl(serverConfig.currentMindboxUrl)
                .buildWithClientAndConverterFactory(okHttpClientFactory.defaultClient())
                .create(MindboxCustomerApi::class.java)

        /**
         * The interceptor is added only to a derived client, so the shared OkHttpClient and the
         * other services never carry Mindbox auth.
         */
        @Provides
        @Singleton
        fun provideMindboxEventsApi(
            okHttpClient: OkHttpClient,
            applicationInfoProvider: ApplicationInfoProvider
        ): MindboxEventsApi = Retrofit.Builder()
            .baseUrl("https://api.mindbox.ru")
            .buildWithClientAndConverterFactory(
                okHttpClient.newBuilder()
                    .addInterceptor(MindboxAuthInterceptor(applicationInfoProvider))
                    .build()
            )
            .create(MindboxEventsApi::class.java)

        /**
         * Base client for most services; the block configures the factory's builder.
         */
        @Provides
        @Singleton
        fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient = okHttpClientFactory.create {
            // With CONNECTION_TIMEOUT at 30, each read, write and connect limit is 30 seconds.
            readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        }

        @Provides
        @Named(MINDBOX_CUSTOMER_PREFERENCES)
        fun providePreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(MINDBOX_CUSTOMER_PREFERENCES, Context.MODE_PRIVATE)

        /**
         * Uses the redirect-following client, like the other Weborama service but on a different
         * host.
         */
        @Provides
        @Singleton
        fun provideRedirectWeboramaApi(okHttpClient: OkHttpClient): RedirectWeboramaApi = Retrofit.Builder()
            .baseUrl("https://redirect.frontend.weborama.fr")
            .buildWithClientAndConverterFactory(followAllRedirects(okHttpClient))
            .create(RedirectWeboramaApi::class.java)

        /**
         * Uses the same redirect-following client as RedirectWeboramaApi, on its own host.
         */
        @Provides
        @Singleton
        fun provideWeboramaApi(okHttpClient: OkHttpClient): WeboramaApi = Retrofit.Builder()
            .baseUrl("https://wcm-ru.frontend.weborama.fr")
            .buildWithClientAndConverterFactory(followAllRedirects(okHttpClient))
            .create(WeboramaApi::class.java)

        @Provides
        @Singleton
        fun provideWeboramaImpl(weboramaRepo: WeboramaRepo, dispatchersProvider: DispatchersProvider) =
            WeboramaImpl(weboramaRepo, dispatchersProvider)
    }

}
