/*
 * Declares the Dagger component that builds the core graph from TutuCoreModule plus eight supplied
 * APIs; CommonAppModule creates it through the factory and exposes it as SetupCoreApi.
 */
package ru.torbetra.app.init.impl.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.ab.impl.AbCampaignsSetupApi
import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.appconfig.impl.AppConfigSetupApi
import ru.torbetra.appstore.api.AppStoresApi
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.identifiers.impl.IdentifiersSetupApi
import ru.torbetra.network.api.NetworkApi

/**
 * Provision methods of each listed dependency type become available to this graph, so an instance
 * of each one must be passed to the factory below.
 */
@Component(
    dependencies = [
        AbCampaignsSetupApi::class,
        AnalyticsApi::class,
        AppConfigSetupApi::class,
        AppStoresApi::class,
        CommonToolsApi::class,
        FunnelApi::class,
        IdentifiersSetupApi::class,
        NetworkApi::class,
    ],
    modules = [TutuCoreModule::class],
)
internal interface SetupTutuCoreComponent : SetupCoreApi {
    @Component.Factory
    interface Factory {
        /**
         * The context is bound as an instance and so is injectable directly; the other arguments
         * fill the component dependencies, and all are needed at creation.
         */
        fun create(
            @BindsInstance context: Context,
            appStoresApi: AppStoresApi,
            identifiersApi: IdentifiersSetupApi,
            abCampaignsApi: AbCampaignsSetupApi,
            analyticsApi: AnalyticsApi,
            networkApi: NetworkApi,
            commonToolsApi: CommonToolsApi,
            appConfigApi: AppConfigSetupApi,
            funnelApi: FunnelApi,
        ): SetupTutuCoreComponent
    }
}
