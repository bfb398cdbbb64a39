/*
 * Supplies the main screen presenter and the repositories, mappers and helpers around it, all tied
 * to the view the activity hands in. The settings and ads repositories, their mappers, the ad view
 * helper and the feed integration are screen-scoped, so one instance of each is shared within a
 * component. The presenter provider is unscoped and gathers the view, router, repositories and
 * helpers into one MainScreenPresenter.
 */
package ru.torbetra.etrains.screens.main

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.Router.Router
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.ads.AdsMapper
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper
import ru.torbetra.etrains.data.mappers.settings.BaseSettingsMapper
import ru.torbetra.etrains.data.mappers.settings.SettingsMapper
import ru.torbetra.etrains.data.remote.RemoteConfigsPref
import ru.torbetra.etrains.data.repos.BaseSettingsRepo
import ru.torbetra.etrains.data.repos.SettingsRepo
import ru.torbetra.etrains.data.repos.ads.AdsRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.domain.interactor.OnboardingInteractor
import ru.torbetra.etrains.helpers.FlavorHelper
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.helpers.ad.AdViewHelperImpl
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.helpers.review.ReviewConditionHelper
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.main.pages.SelectionStations
import ru.torbetra.etrains.screens.main.pages.route.FeedIntegration
import ru.torbetra.etrains.screens.main.pages.route.FeedIntegrationImpl
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.solution.StoriesSolutionIO

/**
 * Built by the activity with itself as the view.
 */
@Module
internal class MainScreenModule(val view: MainScreenContract.View) {
    /**
     * Exposes the constructor's view so providesPresenter can ask for it as a parameter.
     */
    @ScreenScope
    @Provides
    fun providesView() = view

    /**
     * Settings are fetched through the REST proxy and turned into domain data by the scoped mapper
     * below, on the injected dispatchers.
     */
    @ScreenScope
    @Provides
    fun providesSettingsRepo(
        api: RestApiServiceProxy,
        mapper: BaseSettingsMapper,
        dispatchersProvider: DispatchersProvider,
    ): BaseSettingsRepo = SettingsRepo(api, mapper, dispatchersProvider)

    @ScreenScope
    @Provides
    fun providesSettingsMapper(): BaseSettingsMapper = SettingsMapper()

    /**
     * Unscoped, so each request makes a new MainScreenPresenter rather than reusing one inside the
     * component.
     */
    @Provides
    fun providesPresenter(
        view: MainScreenContract.View,
        settings: Settings, statManager: BaseStatManager,
        route: Route,
        appPrefs: BaseAppPrefs,
        settingsRepo: BaseSettingsRepo, configsPref: RemoteConfigsPref,
        selectionStations: SelectionStations, networkUtils: Network,
        router: Router, adsRepo: BaseAdsRepo, reviewConditionHelper: ReviewConditionHelper, flavorHelper: FlavorHelper,
        mainPageAnalytics: MainPageAnalytics, dispatchersProvider: DispatchersProvider,
        storiesSolutionIO: StoriesSolutionIO,
        onboardingInteractor: OnboardingInteractor,
    ): MainScreenContract.Presenter {
        // Arguments go by position, and settingsRepo comes before appPrefs here although the
        // parameter list has them the other way round, so this order must follow the presenter's
        // constructor.
        return MainScreenPresenter(
            view,
            settings,
            statManager,
            route,
            settingsRepo,
            appPrefs,
            configsPref,
            selectionStations,
            networkUtils,
            router,
            adsRepo,
            reviewConditionHelper,
            flavorHelper,
            mainPageAnalytics,
            dispatchersProvider,
            storiesSolutionIO,
            onboardingInteractor,
        )
    }

    @ScreenScope
    @Provides
    fun providesAdsMapper(): BaseAdsMapper = AdsMapper()

    /**
     * Ads settings come from RemoteConfig and are mapped by the scoped mapper above.
     */
    @ScreenScope
    @Provides
    fun providesAdsRepo(remoteConfig: RemoteConfig, adsMapper: BaseAdsMapper): BaseAdsRepo =
        AdsRepo(remoteConfig, adsMapper)

    /**
     * The same instance is injected into the activity, which uses it to build and load the banner
     * view.
     */
    @ScreenScope
    @Provides
    fun provideAdViewHelper(context: Context): AdViewHelper = AdViewHelperImpl(context)

    @ScreenScope
    @Provides
    fun providesFeedIntegration(): FeedIntegration {
        // Scoped, so the activity and anything else in this component share one instance.
        return FeedIntegrationImpl()
    }
}
