/*
 * Supplies the objects the route schedule page's domain layer needs. Most providers wrap a
 * concrete implementation behind its base type, and one assembles RouteScheduleInteractorImpl from
 * twenty dependencies. All six providers are @ScreenScope, so within one page component each
 * result is built once and shared. The ads repo reuses the mapper bound here, and the interactor
 * reuses the AB manager and the ads repo from this same module. Other inputs, such as the repos,
 * prefs and schedule constructors, come from the component's other modules or from its
 * dependencies.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.etrains.data.mappers.ads.AdsMapper
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper
import ru.torbetra.etrains.data.remote.RemoteConfigsPref
import ru.torbetra.etrains.data.repos.BasePushRepo
import ru.torbetra.etrains.data.repos.BuyLinksRepo
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.data.repos.ads.AdsRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.repos.adventurebanner.BaseAdventureBannerRepo
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo
import ru.torbetra.etrains.data.repos.customslide.ICustomSlideRepo
import ru.torbetra.etrains.data.repos.scheduleslider.IScheduleSliderRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.domain.interactor.UserDataInteractor
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo
import ru.torbetra.etrains.helpers.InstructionInteractor
import ru.torbetra.etrains.helpers.YandexAdsLoader
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.helpers.ad.AdViewHelperImpl
import ru.torbetra.etrains.helpers.location.GpsManager
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor
import ru.torbetra.etrains.helpers.schedule.FactualConstructor
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleFunnelAnalytics
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleUserWayAnalytics
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractor
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractorImpl
import ru.torbetra.etrains.screens.search.SearchRepo
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal class RouteSchedulePageInteractorModule {
    /**
     * Does not construct the manager; it reads it from the component that getTutuCoreComponent
     * returns for this Context. The interactor uses it to decide whether schedule ads are shown.
     */
    @ScreenScope
    @Provides
    fun provideAbCampaignsManager(context: Context): AbCampaignsManager =
        getTutuCoreComponent(context).abCampaignsManager

    @ScreenScope
    @Provides
    fun provideAdViewHelper(context: Context): AdViewHelper = AdViewHelperImpl(context)

    @ScreenScope
    @Provides
    fun providesAdsMapper(): BaseAdsMapper = AdsMapper()

    /**
     * AdsRepo receives the BaseAdsMapper bound just above, so changing that binding changes how
     * the remote config ads are mapped.
     */
    @ScreenScope
    @Provides
    fun providesAdsRepo(
        remoteConfig: RemoteConfig,
        adsMapper: BaseAdsMapper,
    ): BaseAdsRepo = AdsRepo(remoteConfig, adsMapper)

    /**
     * Combines the user way and funnel trackers into one analytics object, and both must be
     * bindable elsewhere in the graph.
     */
    @ScreenScope
    @Provides
    fun providesRouteScheduleAnalytics(
        userWayAnalytics: RouteScheduleUserWayAnalytics,
        funnelAnalytics: RouteScheduleFunnelAnalytics,
    ): RouteScheduleAnalytics = RouteScheduleAnalytics(
        userWayAnalytics = userWayAnalytics,
        funnelAnalytics = funnelAnalytics,
    )

    /**
     * Arguments are passed by name, so reordering the constructor of RouteScheduleInteractorImpl
     * does not break this call, but a new constructor parameter also needs a parameter here. This
     * provider is the binding the graph uses for the RouteScheduleInteractor interface.
     */
    @ScreenScope
    @Provides
    fun providesRouteSchedulePageInteractor(
        abCampaignsManager: AbCampaignsManager,
        routeRepo: RouteScheduleRepo,
        pushRepo: BasePushRepo,
        buyLinksRepo: BuyLinksRepo,
        routePrefs: Route,
        settingsPrefs: Settings,
        configsPrefs: RemoteConfigsPref,
        constructor: BaseScheduleConstructor,
        factualConstructor: FactualConstructor,
        alertRepo: BaseAlertRepo,
        bannerRepo: BaseAdventureBannerRepo,
        searchRepo: SearchRepo,
        gpsManager: GpsManager,
        yandexAdsLoader: YandexAdsLoader,
        adsRepo: BaseAdsRepo,
        sliderRepo: IScheduleSliderRepo,
        customSlideRepo: ICustomSlideRepo,
        instructionInteractor: InstructionInteractor,
        orderPaymentButtonsConfigRepo: OrderPaymentButtonsConfigRepo,
        userDataInteractor: UserDataInteractor,
    ): RouteScheduleInteractor = RouteScheduleInteractorImpl(
        routeRepo = routeRepo,
        pushRepo = pushRepo,
        buyLinksRepo = buyLinksRepo,
        routePrefs = routePrefs,
        settingsPrefs = settingsPrefs,
        configsPrefs = configsPrefs,
        constructor = constructor,
        factualConstructor = factualConstructor,
        alertRepo = alertRepo,
        bannerRepo = bannerRepo,
        searchRepo = searchRepo,
        gpsManager = gpsManager,
        yandexAdsLoader = yandexAdsLoader,
        adsRepo = adsRepo,
        sliderRepo = sliderRepo,
        customSlideRepo = customSlideRepo,
        instructionInteractor = instructionInteractor,
        orderPaymentButtonsConfigRepo = orderPaymentButtonsConfigRepo,
        userDataInteractor = userDataInteractor,
        abCampaignsManager = abCampaignsManager,
    )
}
