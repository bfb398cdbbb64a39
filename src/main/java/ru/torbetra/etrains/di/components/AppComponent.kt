/*
 * Declares the app-wide Dagger graph. The listed modules and two dependency interfaces supply its
 * bindings, and the members of AppComponent hand selected objects to code outside the graph, such
 * as the holder objects that build feature APIs from App.component. A graph exists only after
 * Factory.create is called with a Context and one instance of each dependency interface. Dagger
 * generates the implementation at compile time, so an exposed type with no binding, or with two,
 * fails the build rather than the running app.
 */
package ru.torbetra.etrains.di.components

import android.content.Context

import com.google.gson.Gson
import com.lyft.kronos.KronosClock

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import ru.torbetra.appstore.services.api.push.PushIntentHandler
import ru.torbetra.appstore.services.impl.AppStoreServicesSetupApi
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.analytics.BaseTracker
import ru.torbetra.etrains.analytics.StatModule
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.custom_banner.data.external.CustomBannerDataProvider
import ru.torbetra.etrains.data.EtrainDatabase
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction
import ru.torbetra.etrains.data.remote.RemoteConfigsPref
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.data.token.TokenApiService
import ru.torbetra.etrains.data.token.TokenPref
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.di.modules.AnalyticsModule
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule
import ru.torbetra.etrains.di.modules.AppPrefsModule
import ru.torbetra.etrains.di.modules.AuthApiInteractorModule
import ru.torbetra.etrains.di.modules.AuthServiceModule
import ru.torbetra.etrains.di.modules.CommonNetworkModule
import ru.torbetra.etrains.di.modules.CustomBannerExternalDataModule
import ru.torbetra.etrains.di.modules.FlavorHelperModule
import ru.torbetra.etrains.di.modules.GsonModule
import ru.torbetra.etrains.di.modules.KronosClockModule
import ru.torbetra.etrains.di.modules.LocationModule
import ru.torbetra.etrains.di.modules.PushTokenPrefModule
import ru.torbetra.etrains.di.modules.RemoteConfigsModule
import ru.torbetra.etrains.di.modules.RestNetworkModule
import ru.torbetra.etrains.di.modules.ReviewHelperModule
import ru.torbetra.etrains.di.modules.RoomModule
import ru.torbetra.etrains.di.modules.RouteModule
import ru.torbetra.etrains.di.modules.SessionIdPrefModule
import ru.torbetra.etrains.di.modules.SettingsModule
import ru.torbetra.etrains.di.modules.TokenModule
import ru.torbetra.etrains.di.modules.TokenPrefModule
import ru.torbetra.etrains.di.modules.WizardExternalModule
import ru.torbetra.etrains.di.modules.repos.PushRepoModule
import ru.torbetra.etrains.helpers.FlavorHelper
import ru.torbetra.etrains.helpers.location.GpsManager
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.helpers.review.ReviewHelper
import ru.torbetra.etrains.messaging.BasePushRepo
import ru.torbetra.etrains.messaging.PushMapperModule
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.network.api.auth.AuthService

/**
 * Dagger creates these module instances itself, since Factory takes none. Bindings from
 * AppComponentDependencies and AppStoreServicesSetupApi reach these modules only through the
 * getters those interfaces declare, for example tutuIdCoreApi. A type bound both in a module and
 * through such a getter is a duplicate-binding error.
 */
@Component(
        dependencies = [
            AppComponentDependencies::class,
            AppStoreServicesSetupApi::class
        ],
        modules = [
            RestNetworkModule::class,
            SettingsModule::class,
            StatModule::class,
            RouteModule::class,
            TokenModule::class,
            TokenPrefModule::class,
            SessionIdPrefModule::class,
            PushTokenPrefModule::class,
            AuthApiInteractorModule::class,
            CommonNetworkModule::class,
            AppPrefsModule::class,
            PushRepoModule::class,
            PushMapperModule::class,
            RoomModule::class,
            KronosClockModule::class,
            RemoteConfigsModule::class,
            WizardExternalModule::class,
            AppInstalledInfoModule::class,
            AbExperimentRepoModule::class,
            ReviewHelperModule::class,
            FlavorHelperModule::class,
            LocationModule::class,
            GsonModule::class,
            CustomBannerExternalDataModule::class,
            AnalyticsModule::class,
            AuthServiceModule::class
        ]
)
@Singleton
interface AppComponent {

    /**
     * This factory is the only way to build the graph; its implementation is generated and
     * normally reached through DaggerAppComponent.factory().
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            dependencies: AppComponentDependencies,
            appStoreServicesSetupApi: AppStoreServicesSetupApi
        ): AppComponent
    }

    val gpsManager: GpsManager

    val reviewHelper: ReviewHelper

    val gson: Gson

    val userCoordsProvider: UserCoordsProvider

    val customBannerDataProvider: CustomBannerDataProvider

    val appVersionProvider: AppVersionProvider

    val flavorProvider: FlavorProvider

    val flavorHelper: FlavorHelper

    val pushIntentHandler: PushIntentHandler

    /**
     * Returns the Context given to Factory.create; a module that also provided Context would be a
     * duplicate binding and would not compile.
     */
    fun provideContext(): Context

    fun provideRoute(): Route

    fun provideDatabase(): EtrainDatabase

    fun provideTrainRouteTransaction(): TrainRouteTransaction

    fun provideRouteScheduleDao(): RouteScheduleDao

    fun provideStandProvider(): StandProvider

    fun provideAuthDataProvider(): AuthDataProvider

    fun provideAuthStatusProvider(): AuthStatusProvider

    fun provideThemeProvider(): ThemeProvider

    fun provideKronosClock(): KronosClock

    fun provideBasePushRepo(): BasePushRepo

    fun provideRestApiProxy(): RestApiServiceProxy

    fun provideTokenApiService(): TokenApiService

    fun provideServerProvider(): ServerProvider

    fun provideTokenPref(): TokenPref

    fun provideSessionIdPref(): SessionIdPref

    fun providePushTokenPref(): PushTokenPref

    fun provideStatManager(): BaseStatManager

    fun provideStatTracker(): BaseTracker

    fun provideBaseAppPrefs(): BaseAppPrefs

    fun provideSettings(): Settings

    fun provideRemoteConfig(): RemoteConfig

    fun provideRemoteConfigsPrefs(): RemoteConfigsPref

    fun provideAppInstalledInfoProvider(): AppInstallInfoProvider

    /**
     * Each DAO is exposed as its own binding, so callers outside the graph can reach it without
     * going through EtrainDatabase.
     */
    fun provideAlertDao(): AlertDao

    fun provideBuyLinksDao(): BuyLinksDao

    fun provideRouteMainDataDao(): RouteMainDataDao

    fun provideRouteVariantDataDao(): RouteVariantDataDao

    fun provideSuggestDao(): SuggestDao

    /**
     * Solution.Analytics and Analytics are distinct types, so each needs its own binding even if
     * one object implements both.
     */
    fun provideSolutionAnalytic(): Solution.Analytics

    fun provideAnalytic(): Analytics

    /*
        Api services
     */

    fun provideAuthService(): AuthService
}
