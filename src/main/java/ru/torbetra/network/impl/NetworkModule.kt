/*
 * Wires the network layer into a Dagger graph. Abstract @Binds methods map implementations onto
 * their interfaces, and the companion object builds the objects that need constructor arguments or
 * configuration. ServerConfig and OkHttpClientFactory feed the Retrofit API that binds the install
 * id. AuthService supplies the token refresh used by the authenticator, and the application type
 * read from ApplicationInfoProvider drives the TutuId core setup. Most bindings are @Singleton, so
 * each is built once per component and shared by every consumer.
 */
package ru.torbetra.network.impl

import android.content.Context
import android.content.SharedPreferences

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProviderImpl
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider
import ru.torbetra.network.api.provider.AuthHeadersProvider
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.provider.HeadersProvider
import ru.torbetra.network.api.provider.HttpClientStatsProvider
import ru.torbetra.network.api.provider.WebViewUrlProvider
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.network.impl.auth.AuthDataProviderImpl
import ru.torbetra.network.impl.auth.AuthServiceImpl
import ru.torbetra.network.impl.auth.BindingInstallIdToTutuIdApi
import ru.torbetra.network.impl.auth.SingletonGlobalAuthStateFlowProvider
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.http.HttpClientStatsProviderImpl
import ru.torbetra.network.impl.http.OkHttpClientFactoryImpl
import ru.torbetra.network.impl.http.OkHttpClientFactoryScopeImpl
import ru.torbetra.network.impl.http.interceptors.AuthHeaderInterceptorFactory
import ru.torbetra.network.impl.provider.AdditionalDataForHeadersProviderImpl
import ru.torbetra.network.impl.provider.AuthHeadersProviderImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.network.impl.provider.HeadersProviderImpl
import ru.torbetra.network.impl.provider.TutuIdOkHttpBaseClientFactory
import ru.torbetra.network.impl.provider.WebViewUrlProviderImpl
import ru.torbetra.network.impl.token.InstallTokenServiceImpl
import ru.torbetra.network.impl.token.InstallationTokenProxyFactoryImpl
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.scheduler.DefaultSyncAccountStoragesTimeProvider
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.di.TutuIdCoreDependencies
import ru.torbetra.tutu_id_core.di.TutuIdCoreSolution

@Module
internal interface NetworkModule {

    @Binds
    @Singleton
    abstract fun bindAuthDataProvider(impl: AuthDataProviderImpl): AuthDataProvider

    @Binds
    @Singleton
    abstract fun bindGlobalAuthStateFlowProvider(impl: SingletonGlobalAuthStateFlowProvider): GlobalAuthStateFlowProvider

    @Binds
    @Singleton
    abstract fun bindAdditionalDataForHeadersProvider(impl: AdditionalDataForHeadersProviderImpl): AdditionalDataForHeadersProvider

    @Binds
    @Singleton
    abstract fun bindHeadersProvider(impl: HeadersProviderImpl): HeadersProvider

    @Binds
    @Singleton
    abstract fun bindAuthHeadersProvider(impl: AuthHeadersProviderImpl): AuthHeadersProvider

    @Binds
    @Singleton
    abstract fun bindInstallationTokenProxyFactory(impl: InstallationTokenProxyFactoryImpl): InstallationTokenProxyFactory

    companion object {
        /**
         * This is the only SharedPreferences binding in this module and it has no qualifier, so an
         * unqualified SharedPreferences request receives the private server_type_prefs file.
         */
        @Provides
        @Singleton
        fun provideSharedPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences("server_type_prefs", Context.MODE_PRIVATE)

        /**
         * Built by hand from the context rather than injected, and kept as a singleton.
         */
        @Provides
        @Singleton
        fun provideNetworkDataProvider(context: Context): NetworkDataProvider = NetworkDataProviderImpl(context)

        @Provides
        @Reusable
        fun provideAuthHeaderInterceptor(factory: AuthHeaderInterceptorFactory): AuthHeaderInterceptor =
            factory.produce()

        /**
         * The authenticator receives only a bound reference to
         * refreshTutuIdAccessTokenOrErrorMessageSync, so it depends on that one AuthService method
         * rather than on the whole service.
         */
        @Provides
        @Reusable
        fun provideAuthHeaderAuthenticator(authService: AuthService): AuthHeaderAuthenticator =
            AuthHeaderAuthenticator(authService::refreshTutuIdAccessTokenOrErrorMessageSync)

        @Provides
        @Singleton
        fun provideAuthService(impl: AuthServiceImpl): AuthService = impl

        /**
         * Being a singleton, this API is built once, so currentPttCommonUrl is read at first
         * injection and later changes to ServerConfig do not reach it.
         */
        @Provides
        @Singleton
        fun provideBindingInstallIdToTutuIdApi(
            serverConfig: ServerConfig,
            okHttpClientFactory: OkHttpClientFactory,
        ): BindingInstallIdToTutuIdApi {
            // Retrofit requires the base URL to end with a slash, otherwise it throws. Requests go
            // through the factory's plain client, and bodies are converted with Gson.
            val retrofit = Retrofit.Builder()
                .baseUrl(serverConfig.currentPttCommonUrl)
                .client(okHttpClientFactory.plainClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(BindingInstallIdToTutuIdApi::class.java)
        }

        /**
         * This provider is unscoped, so every injection calls defaultClient() again. Whether that
         * returns a shared client is up to OkHttpClientFactory.
         */
        @Provides
        fun provideDefaultOkHttpClient(factory: OkHttpClientFactory): OkHttpClient = factory.defaultClient()

        @Provides
        @Singleton
        fun provideInstallTokenServiceFactory(
            okHttpClientFactory: OkHttpClientFactory,
        ): InstallTokenServiceFactory =
            object : InstallTokenServiceFactory {
                // Each call builds a fresh InstallTokenServiceImpl, passing server as servicePath
                // and timeoutMs as timeout, while all of them share the singleton
                // OkHttpClientFactory.
                override fun create(additionalData: AdditionalData, server: String, timeoutMs: Long): InstallTokenService =
                    InstallTokenServiceImpl(
                        servicePath = server,
                        additionalData = additionalData,
                        timeout = timeoutMs,
                        okHttpClientFactory = okHttpClientFactory,
                    )
            }

        @Provides
        @Singleton
        fun provideTutuIdCoreApi(
            context: Context,
            appInfoProvider: ApplicationInfoProvider,
            analytics: Analytics,
            dispatchersProvider: DispatchersProvider,
            serverTypeProvider: FoundationServerTypeProvider,
            baseOkHttpClientFactory: TutuIdOkHttpBaseClientFactory,
        ): TutuIdCoreApi {
            // The when has no else branch, so adding a value to
            // ApplicationInfoProvider.Application fails compilation until it is mapped here. TOURS
            // maps to TOOTRAVEL and ETRAINS to ETRAIN.
            val appType = when (appInfoProvider.application) {
                ApplicationInfoProvider.Application.PTT -> AppType.PTT
                ApplicationInfoProvider.Application.AVIA -> AppType.AVIA
                ApplicationInfoProvider.Application.BUS -> AppType.BUS
                ApplicationInfoProvider.Application.TRAIN -> AppType.TRAIN
                ApplicationInfoProvider.Application.TOURS -> AppType.TOOTRAVEL
                ApplicationInfoProvider.Application.ETRAINS -> AppType.ETRAIN
            }

            // Built once, with the base client from TutuIdOkHttpBaseClientFactory.create() and a
            // TutuIdServerProvider for base URLs. The same appType goes to both the sync time
            // provider and the core itself.
            return TutuIdCoreSolution.buildTutuIdCoreApi(
                TutuIdCoreDependencies(
                    standProvider = serverTypeProvider,
                    serverProvider = TutuIdServerProvider(),
                    baseOkHttpClient = baseOkHttpClientFactory.create(),
                    syncAccountStoragesTimeProvider = DefaultSyncAccountStoragesTimeProvider(appType),
                    dispatchersProvider = dispatchersProvider,
                    coreConfig = TutuIdCoreConfig(),
                    appType = appType,
                    context = context,
                    analytics = analytics
                )
            )
        }
    }

    @Binds
    @Singleton
    abstract fun bindHttpConnectionPoolStatsProvider(impl: HttpClientStatsProviderImpl): HttpClientStatsProvider

    @Binds
    @Singleton
    abstract fun bindFoundationServerTypeProvider(impl: FoundationServerTypeProviderImpl): FoundationServerTypeProvider

    @Binds
    @Singleton
    abstract fun bindOkHttpClientFactory(impl: OkHttpClientFactoryImpl): OkHttpClientFactory

    /**
     * This binding has no scope, so the instance's lifetime follows whatever scope
     * OkHttpClientFactoryScopeImpl declares itself.
     */
    @Binds
    abstract fun bindOkHttpClientFactoryScope(impl: OkHttpClientFactoryScopeImpl): OkHttpClientFactoryScope

    @Binds
    @Singleton
    abstract fun bindServerConfig(impl: ServerConfigImpl): ServerConfig

    @Binds
    @Singleton
    abstract fun bindWebViewUrlProvider(impl: WebViewUrlProviderImpl): WebViewUrlProvider
}
