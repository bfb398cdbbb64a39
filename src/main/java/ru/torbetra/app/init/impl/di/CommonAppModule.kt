/*
 * Builds the app-wide singletons of the feature APIs and wires them into one another for Dagger.
 * Analytics needs no inputs and identifiers need only the Application. The network layer is built
 * on analytics and common tools, and app config, A/B campaigns, funnel and telemetry are then
 * built on the network layer. The network layer reaches identifiers and app config only through
 * Provider handles, so building it does not require them. All of these finally feed a separate
 * core component, whose setup interface is also exposed under its public type.
 */
package ru.torbetra.app.init.impl.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.ab.impl.AbCampaignsApiFactory
import ru.torbetra.ab.impl.AbCampaignsDependencies
import ru.torbetra.ab.impl.AbCampaignsSetupApi
import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.analytics.impl.AnalyticsApiFactory
import ru.torbetra.analytics.impl.TelemetryDependencies
import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies
import ru.torbetra.analytics.impl.funnel.di.FunnelApiFactory
import ru.torbetra.analytics.impl.funnel.di.FunnelDependencies
import ru.torbetra.app.init.impl.featureflag.AnalyticsFeatureFlagsProviderImpl
import ru.torbetra.appconfig.impl.AppConfigApiFactory
import ru.torbetra.appconfig.impl.AppConfigDependencies
import ru.torbetra.appconfig.impl.AppConfigSetupApi
import ru.torbetra.appstore.impl.AppStoresApiFactory
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.crashhandler.impl.CrashHandlerDependencies
import ru.torbetra.crashhandler.impl.CrashHandlerSetupApi
import ru.torbetra.identifiers.impl.IdentifiersApiDependencies
import ru.torbetra.identifiers.impl.IdentifiersApiFactory
import ru.torbetra.identifiers.impl.IdentifiersSetupApi
import ru.torbetra.network.api.NetworkApi
import ru.torbetra.network.impl.NetworkApiDependencies
import ru.torbetra.network.impl.NetworkApiFactory
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

@Module
class CommonAppModule {

    @Provides
    @Singleton
    fun provideIdentifiersApi(context: Application): IdentifiersSetupApi {
        // Depends only on the Application, so it can be created ahead of the network layer, which
        // reads userUuidCache from it in a callback.
        return IdentifiersApiFactory.build(IdentifiersApiDependencies(context))
    }

    @Provides
    @Singleton
    fun provideAppConfigApi(
        application: Application,
        networkApi: NetworkApi,
        commonToolsApi: CommonToolsApi,
    ): AppConfigSetupApi {
        // Built from the network layer's auth service, server config and HTTP client factories, so
        // NetworkApi is resolved first; NetworkApi in turn takes only a Provider of this type,
        // which keeps the two from forming a construction cycle.
        return AppConfigApiFactory.initAndGet(
            AppConfigDependencies(
                context = application,
                authService = networkApi.authService,
                serverConfig = networkApi.serverConfig,
                applicationInfoProvider = commonToolsApi.applicationInfoProvider,
                okHttpClientFactory = networkApi.okHttpClientFactory,
                installTokenServiceFactory = networkApi.installTokenServiceFactory,
                localeProvider = commonToolsApi.localeProvider,
            )
        )
    }

    @Provides
    @Singleton
    fun provideNetworkApi(
        context: Application,
        coroutineScope: CoroutineScope,
        analyticsApi: AnalyticsApi,
        commonToolsApi: CommonToolsApi,
        identifiersApi: Provider<IdentifiersSetupApi>,
        appConfigApi: Provider<AppConfigSetupApi>,
    ): NetworkApi {
        // Identifiers and app config arrive as Provider handles, and get() is called only inside
        // the two callbacks, so neither is created while the network layer is built; app config
        // itself needs NetworkApi, and a direct parameter here would close a dependency cycle.
        return NetworkApiFactory.build(
            NetworkApiDependencies(
                context = context,
                analytics = analyticsApi.analytics,
                dispatchersProvider = commonToolsApi.dispatchersProvider,
                systemEnvironment = commonToolsApi.systemEnvironment,
                appCoroutineScope = coroutineScope,
                localeProvider = commonToolsApi.localeProvider,
                userUuidProvider = object : NetworkApiDependencies.UserUuidProvider {
                    // Runs on every provide() call; because the identifiers binding is a
                    // singleton, get() hands back the same instance each time and the uuid is read
                    // again from its cache.
                    override fun provide() = identifiersApi.get().userUuidCache.userUuid.getOrEmpty()
                },
                applicationInfoProvider = commonToolsApi.applicationInfoProvider,
                abCampaignsStatusProvider = object : NetworkApiDependencies.AbCampaignsStatusProvider {
                    // Calls getConfigStorage().get() on every call instead of keeping a result, so
                    // the flag reflects whatever the storage returns at the moment the network
                    // layer asks.
                    override fun provide() = appConfigApi.get().getConfigStorage().get().isAbAllowed
                },
            ),
        )
    }

    @Provides
    @Singleton
    fun provideAbApi(
        context: Application,
        networkApi: NetworkApi,
        appConfigApi: AppConfigSetupApi,
        commonToolsApi: CommonToolsApi,
        identifiersApi: IdentifiersSetupApi,
    ): AbCampaignsSetupApi {
        // Takes identifiers and app config directly rather than through Provider, so both are
        // fully built before the A/B campaigns setup runs.
        return AbCampaignsApiFactory.initAndGet(
            AbCampaignsDependencies(
                context = context,
                serverConfig = networkApi.serverConfig,
                configStorage = appConfigApi.getConfigStorage(),
                userUuidCache = identifiersApi.userUuidCache,
                dispatchersProvider = commonToolsApi.dispatchersProvider,
                applicationInfoProvider = commonToolsApi.applicationInfoProvider,
                okHttpClientFactory = networkApi.okHttpClientFactory,
            )
        )
    }

    @Provides
    @Singleton
    fun provideFunnelApi(
        application: Application,
        networkApi: NetworkApi,
        identifiersApi: IdentifiersSetupApi,
        commonToolsApi: CommonToolsApi,
    ): FunnelApi {
        // Shares the network layer's server config, HTTP client factory and auth service with the
        // other APIs, plus the user uuid cache from identifiers.
        return FunnelApiFactory.initAndGetFunnel(
            dependencies = FunnelDependencies(
                serverConfig = networkApi.serverConfig,
                application = application,
                okHttpClientFactory = networkApi.okHttpClientFactory,
                userUuidCache = identifiersApi.userUuidCache,
                dispatchersProvider = commonToolsApi.dispatchersProvider,
                applicationInfoProvider = commonToolsApi.applicationInfoProvider,
                authService = networkApi.authService,
            ),
        )
    }

    /**
     * Pairs the network layer's server config, client factory and network data provider with the
     * concrete AnalyticsFeatureFlagsProviderImpl, so that class must be injectable in this graph.
     */
    @Singleton
    @Provides
    fun provideUserWayAnalyticsDependencies(
        networkApi: NetworkApi,
        analyticsFeatureFlagsProvider: AnalyticsFeatureFlagsProviderImpl,
    ): UserWayAnalyticsDependencies = UserWayAnalyticsDependencies(
        serverConfig = networkApi.serverConfig,
        okHttpClientFactory = networkApi.okHttpClientFactory,
        networkDataProvider = networkApi.networkDataProvider,
        featureFlagsProvider = analyticsFeatureFlagsProvider,
    )

    /**
     * Unlike the other bindings this one is unscoped, so CrashHandlerSetupApi.provide runs again
     * for every injection point that asks for it.
     */
    @Provides
    fun provideCrashHandlerApi(
        identifiersApi: IdentifiersSetupApi,
        commonToolsApi: CommonToolsApi,
    ): CrashHandlerSetupApi {
        return CrashHandlerSetupApi.provide(
            CrashHandlerDependencies(
                identifiersApi.userUuidCache,
                commonToolsApi.applicationInfoProvider,
            ),
        )
    }

    /**
     * Builds a separate Dagger component from the singletons above plus an AppStoresApi created
     * inline here, which is therefore not shared through this graph; the result is exposed as
     * SetupCoreApi and, through the next binding, under its public type.
     */
    @Provides
    @Singleton
    fun provideCoreComponent(
        context: Application,
        networkApi: NetworkApi,
        abApi: AbCampaignsSetupApi,
        identifiersApi: IdentifiersSetupApi,
        analyticsApi: AnalyticsApi,
        commonToolsApi: CommonToolsApi,
        appConfigApi: AppConfigSetupApi,
        funnelApi: FunnelApi,
    ): SetupCoreApi = DaggerSetupTutuCoreComponent.factory().create(
        context = context.applicationContext,
        appStoresApi = AppStoresApiFactory.initAndGetApi(context),
        identifiersApi = identifiersApi,
        abCampaignsApi = abApi,
        analyticsApi = analyticsApi,
        networkApi = networkApi,
        commonToolsApi = commonToolsApi,
        appConfigApi = appConfigApi,
        funnelApi = funnelApi,
    )

    /**
     * The cast cannot fail because SetupCoreApi extends TutuCoreComponent; it re-exposes the same
     * singleton under that type, which is also the inferred return type.
     */
    @Provides
    @Singleton
    fun providePublicCoreApi(setupApi: SetupCoreApi) = setupApi as TutuCoreComponent

    /**
     * The telemetry config is read from storage once, when this singleton is first created, so
     * later config updates do not reach these dependencies.
     */
    @Provides
    @Singleton
    fun provideTelemetryDependencies(
        context: Application,
        networkApi: NetworkApi,
        appConfigApi: AppConfigSetupApi,
        identifiersApi: IdentifiersSetupApi,
        commonToolsApi: CommonToolsApi,
    ): TelemetryDependencies = TelemetryDependencies(
        config = appConfigApi.getConfigStorage().get().telemetry.let { telemetryConfig ->
            TelemetryDependencies.Config(
                chunkSize = telemetryConfig.chunkSize,
                idlePeriod = telemetryConfig.idlePeriod,
                app = when (commonToolsApi.applicationInfoProvider.application) {
                    // The when is an expression over the application enum, so it must cover every
                    // constant, and a new constant fails compilation here until it is mapped; for
                    // example AVIA maps to MONO_AVIA.
                    ApplicationInfoProvider.Application.PTT -> Config.Application.PTT
                    ApplicationInfoProvider.Application.AVIA -> Config.Application.MONO_AVIA
                    ApplicationInfoProvider.Application.BUS -> Config.Application.MONO_BUS
                    ApplicationInfoProvider.Application.TRAIN -> Config.Application.MONO_TRAIN
                    ApplicationInfoProvider.Application.TOURS -> Config.Application.TOURS
                    ApplicationInfoProvider.Application.ETRAINS -> Config.Application.ETRAIN
                },
            )
        },
        context = context,
        userUuidCache = identifiersApi.userUuidCache,
        okHttpClientFactory = networkApi.okHttpClientFactory,
        serverTypeProvider = networkApi.serverTypeProvider,
        dispatchersProvider = commonToolsApi.dispatchersProvider,
        applicationInfoProvider = commonToolsApi.applicationInfoProvider,
    )

    @Provides
    @Singleton
    fun provideAnalyticsApi(): AnalyticsApi {
        // Takes no dependencies, so analytics sits at the root that the network layer is built on.
        return AnalyticsApiFactory.initAndGet()
    }

    /**
     * Hands out the instance the network layer already holds instead of building a new one; the
     * scope only caches that reference.
     */
    @Provides
    @Singleton
    fun provideTutuIdCoreApi(networkApi: NetworkApi): TutuIdCoreApi =
        networkApi.tutuIdCoreApi
}
