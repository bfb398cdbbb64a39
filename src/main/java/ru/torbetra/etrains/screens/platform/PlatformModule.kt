/*
 * Binds the platform page's data layer, one instance per provider within a screen scope. Mappers
 * feed the two repositories: PlatformRepo combines the REST proxy with the platform mapper, and
 * AdsRepo combines remote config with the ads mapper. Both repos, the A/B manager and Settings
 * then meet in PlatformInteractor, which callers see only as BasePlatformInteractor.
 */
package ru.torbetra.etrains.screens.platform

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.ads.AdsMapper
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper
import ru.torbetra.etrains.data.mappers.platforms.BasePlatformMapper
import ru.torbetra.etrains.data.mappers.platforms.PlatformMapper
import ru.torbetra.etrains.data.repos.BasePlatformRepo
import ru.torbetra.etrains.data.repos.PlatformRepo
import ru.torbetra.etrains.data.repos.ads.AdsRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.helpers.ad.AdViewHelperImpl
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.screens.platform.page.BasePlatformInteractor
import ru.torbetra.etrains.screens.platform.page.PlatformInteractor
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The platform page's data side: REST platforms through PlatformRepo, the ads config and the
 * A/B manager that decide on the platform banner.
 */
@Module
class PlatformModule {

    /**
     * Takes the A/B manager from the core component reached through the context instead of
     * constructing one.
     */
    @ScreenScope
    @Provides
    fun provideAbCampaignsManager(context: Context): AbCampaignsManager =
        getTutuCoreComponent(context).abCampaignsManager

    /**
     * One AdViewHelperImpl per scope, built on the injected context.
     */
    @ScreenScope
    @Provides
    fun provideAdViewHelper(context: Context): AdViewHelper = AdViewHelperImpl(context)

    @ScreenScope
    @Provides
    fun providesAdsMapper(): BaseAdsMapper = AdsMapper()

    @ScreenScope
    @Provides
    fun providesAdsRepo(remoteConfig: RemoteConfig, adsMapper: BaseAdsMapper): BaseAdsRepo =
        AdsRepo(remoteConfig, adsMapper)

    @ScreenScope
    @Provides
    fun providesPlatformMapper(): BasePlatformMapper = PlatformMapper()

    @ScreenScope
    @Provides
    fun providesPlatformRepo(api: RestApiServiceProxy, mapper: BasePlatformMapper): BasePlatformRepo =
        PlatformRepo(api, mapper)

    /**
     * Settings, RemoteConfig and RestApiServiceProxy have no provider in this module, so any
     * component using it must get them from its dependencies.
     */
    @ScreenScope
    @Provides
    fun providesPlatformInteractor(
        repo: BasePlatformRepo,
        adsRepo: BaseAdsRepo,
        abCampaignsManager: AbCampaignsManager,
        settings: Settings
    ): BasePlatformInteractor = PlatformInteractor(repo, adsRepo, abCampaignsManager, settings)
}
