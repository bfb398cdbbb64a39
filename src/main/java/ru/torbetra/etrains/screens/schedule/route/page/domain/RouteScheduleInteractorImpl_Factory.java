/*
 * Builds RouteScheduleInteractorImpl objects for Dagger by calling that class's constructor
 * directly, with no module involved. The factory keeps twenty Providers. get asks each one for a
 * value and passes the values to newInstance, which constructs a fresh RouteScheduleInteractorImpl
 * on every call. create wraps the constructor, and newInstance can be used on its own when the
 * dependencies are already at hand. All argument lists follow the constructor's parameter order,
 * which puts AbCampaignsManager last.
 */
package ru.torbetra.etrains.screens.schedule.route.page.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.etrains.data.remote.RemoteConfigsPref;
import ru.torbetra.etrains.data.repos.BasePushRepo;
import ru.torbetra.etrains.data.repos.BuyLinksRepo;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.repos.adventurebanner.BaseAdventureBannerRepo;
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo;
import ru.torbetra.etrains.data.repos.customslide.ICustomSlideRepo;
import ru.torbetra.etrains.data.repos.scheduleslider.IScheduleSliderRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.domain.interactor.UserDataInteractor;
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo;
import ru.torbetra.etrains.helpers.InstructionInteractor;
import ru.torbetra.etrains.helpers.YandexAdsLoader;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor;
import ru.torbetra.etrains.helpers.schedule.FactualConstructor;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.search.SearchRepo;

/**
 * Unlike the module-based factory for the route schedule interactor, this factory owns no module
 * object. Its only state is the Providers below, and get can only ever return a newly constructed
 * instance.
 */
public final class RouteScheduleInteractorImpl_Factory implements Factory<RouteScheduleInteractorImpl> {
  /**
   * The first Provider, whose value becomes the constructor's first argument. The fields follow
   * the same order as the RouteScheduleInteractorImpl constructor parameters, so get can pass the
   * values straight through.
   */
  private final Provider<RouteScheduleRepo> routeRepoProvider;

  private final Provider<BasePushRepo> pushRepoProvider;

  private final Provider<BuyLinksRepo> buyLinksRepoProvider;

  private final Provider<Route> routePrefsProvider;

  private final Provider<Settings> settingsPrefsProvider;

  private final Provider<RemoteConfigsPref> configsPrefsProvider;

  private final Provider<BaseScheduleConstructor> constructorProvider;

  private final Provider<FactualConstructor> factualConstructorProvider;

  private final Provider<BaseAlertRepo> alertRepoProvider;

  private final Provider<BaseAdventureBannerRepo> bannerRepoProvider;

  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<YandexAdsLoader> yandexAdsLoaderProvider;

  private final Provider<BaseAdsRepo> adsRepoProvider;

  private final Provider<IScheduleSliderRepo> sliderRepoProvider;

  private final Provider<ICustomSlideRepo> customSlideRepoProvider;

  private final Provider<InstructionInteractor> instructionInteractorProvider;

  private final Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  /**
   * Declared last to mirror the constructor, which takes AbCampaignsManager as its final
   * parameter. The argument lists in get, create and newInstance keep this order, so a change to
   * the constructor's signature must be carried through all of them.
   */
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public RouteScheduleInteractorImpl_Factory(Provider<RouteScheduleRepo> routeRepoProvider,
      Provider<BasePushRepo> pushRepoProvider, Provider<BuyLinksRepo> buyLinksRepoProvider,
      Provider<Route> routePrefsProvider, Provider<Settings> settingsPrefsProvider,
      Provider<RemoteConfigsPref> configsPrefsProvider,
      Provider<BaseScheduleConstructor> constructorProvider,
      Provider<FactualConstructor> factualConstructorProvider,
      Provider<BaseAlertRepo> alertRepoProvider,
      Provider<BaseAdventureBannerRepo> bannerRepoProvider,
      Provider<SearchRepo> searchRepoProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<YandexAdsLoader> yandexAdsLoaderProvider, Provider<BaseAdsRepo> adsRepoProvider,
      Provider<IScheduleSliderRepo> sliderRepoProvider,
      Provider<ICustomSlideRepo> customSlideRepoProvider,
      Provider<InstructionInteractor> instructionInteractorProvider,
      Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    // Assignment only. No Provider is called yet, so building the factory creates no dependency,
    // and the cost of resolving them is paid on each get.
    this.routeRepoProvider = routeRepoProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.buyLinksRepoProvider = buyLinksRepoProvider;
    this.routePrefsProvider = routePrefsProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.configsPrefsProvider = configsPrefsProvider;
    this.constructorProvider = constructorProvider;
    this.factualConstructorProvider = factualConstructorProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.bannerRepoProvider = bannerRepoProvider;
    this.searchRepoProvider = searchRepoProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.yandexAdsLoaderProvider = yandexAdsLoaderProvider;
    this.adsRepoProvider = adsRepoProvider;
    this.sliderRepoProvider = sliderRepoProvider;
    this.customSlideRepoProvider = customSlideRepoProvider;
    this.instructionInteractorProvider = instructionInteractorProvider;
    this.orderPaymentButtonsConfigRepoProvider = orderPaymentButtonsConfigRepoProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  /**
   * Each call reads every Provider once, left to right, starting with routeRepoProvider, and then
   * constructs a new object. A failure in any Provider propagates before the constructor runs. Two
   * calls yield two distinct RouteScheduleInteractorImpl objects even if the Providers return
   * shared dependencies.
   */
  @Override
  public RouteScheduleInteractorImpl get() {
    return newInstance(routeRepoProvider.get(), pushRepoProvider.get(), buyLinksRepoProvider.get(), routePrefsProvider.get(), settingsPrefsProvider.get(), configsPrefsProvider.get(), constructorProvider.get(), factualConstructorProvider.get(), alertRepoProvider.get(), bannerRepoProvider.get(), searchRepoProvider.get(), gpsManagerProvider.get(), yandexAdsLoaderProvider.get(), adsRepoProvider.get(), sliderRepoProvider.get(), customSlideRepoProvider.get(), instructionInteractorProvider.get(), orderPaymentButtonsConfigRepoProvider.get(), userDataInteractorProvider.get(), abCampaignsManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It is a static entry point that stores the Providers
   * without touching them.
   */
  public static RouteScheduleInteractorImpl_Factory create(
      Provider<RouteScheduleRepo> routeRepoProvider, Provider<BasePushRepo> pushRepoProvider,
      Provider<BuyLinksRepo> buyLinksRepoProvider, Provider<Route> routePrefsProvider,
      Provider<Settings> settingsPrefsProvider, Provider<RemoteConfigsPref> configsPrefsProvider,
      Provider<BaseScheduleConstructor> constructorProvider,
      Provider<FactualConstructor> factualConstructorProvider,
      Provider<BaseAlertRepo> alertRepoProvider,
      Provider<BaseAdventureBannerRepo> bannerRepoProvider,
      Provider<SearchRepo> searchRepoProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<YandexAdsLoader> yandexAdsLoaderProvider, Provider<BaseAdsRepo> adsRepoProvider,
      Provider<IScheduleSliderRepo> sliderRepoProvider,
      Provider<ICustomSlideRepo> customSlideRepoProvider,
      Provider<InstructionInteractor> instructionInteractorProvider,
      Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new RouteScheduleInteractorImpl_Factory(routeRepoProvider, pushRepoProvider, buyLinksRepoProvider, routePrefsProvider, settingsPrefsProvider, configsPrefsProvider, constructorProvider, factualConstructorProvider, alertRepoProvider, bannerRepoProvider, searchRepoProvider, gpsManagerProvider, yandexAdsLoaderProvider, adsRepoProvider, sliderRepoProvider, customSlideRepoProvider, instructionInteractorProvider, orderPaymentButtonsConfigRepoProvider, userDataInteractorProvider, abCampaignsManagerProvider);
  }

  /**
   * A static constructor call for code that already holds all twenty dependencies, for example
   * when wiring by hand outside the graph. No null check is applied to the result, because a Java
   * constructor expression cannot produce null.
   */
  public static RouteScheduleInteractorImpl newInstance(RouteScheduleRepo routeRepo,
      BasePushRepo pushRepo, BuyLinksRepo buyLinksRepo, Route routePrefs, Settings settingsPrefs,
      RemoteConfigsPref configsPrefs, BaseScheduleConstructor constructor,
      FactualConstructor factualConstructor, BaseAlertRepo alertRepo,
      BaseAdventureBannerRepo bannerRepo, SearchRepo searchRepo, GpsManager gpsManager,
      YandexAdsLoader yandexAdsLoader, BaseAdsRepo adsRepo, IScheduleSliderRepo sliderRepo,
      ICustomSlideRepo customSlideRepo, InstructionInteractor instructionInteractor,
      OrderPaymentButtonsConfigRepo orderPaymentButtonsConfigRepo,
      UserDataInteractor userDataInteractor, AbCampaignsManager abCampaignsManager) {
    // Passes the arguments through unchanged and in the same order. Any checks that apply to the
    // dependencies are therefore those of the RouteScheduleInteractorImpl constructor itself.
    return new RouteScheduleInteractorImpl(routeRepo, pushRepo, buyLinksRepo, routePrefs, settingsPrefs, configsPrefs, constructor, factualConstructor, alertRepo, bannerRepo, searchRepo, gpsManager, yandexAdsLoader, adsRepo, sliderRepo, customSlideRepo, instructionInteractor, orderPaymentButtonsConfigRepo, userDataInteractor, abCampaignsManager);
  }
}
