/*
 * Supplies a RouteScheduleInteractor to Dagger through its Factory contract by handing the work to
 * a module method instead of calling a constructor itself. The factory holds the module instance
 * plus twenty Providers. Each call to get pulls one value from every Provider and passes them,
 * with the module, to the static providesRouteSchedulePageInteractor. That method invokes the
 * module's own method and rejects a null result. The static create method and the public
 * constructor set up the same wiring, and the static helper can also be called directly with
 * ready-made dependencies.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
import ru.torbetra.etrains.screens.schedule.route.page.domain.RouteScheduleInteractor;
import ru.torbetra.etrains.screens.search.SearchRepo;

public final class RouteSchedulePageInteractorModule_ProvidesRouteSchedulePageInteractorFactory implements Factory<RouteScheduleInteractor> {
  /**
   * The module whose instance method actually builds the interactor. It is held for the factory's
   * lifetime, so every get call goes through the same module object, which is passed as the first
   * argument to the static helper.
   */
  private final RouteSchedulePageInteractorModule module;

  /**
   * Providers are stored unresolved and are asked for a value only inside get, so nothing is
   * looked up when the factory is built. Whether a Provider hands back a shared or a fresh object
   * depends on how its binding is declared, not on this class.
   */
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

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

  /**
   * The last of the twenty dependency providers, and its value becomes the last argument of the
   * module call. Adding or removing a dependency means changing the fields, the constructor,
   * create, get and the static helper together, keeping one order throughout.
   */
  private final Provider<UserDataInteractor> userDataInteractorProvider;

  public RouteSchedulePageInteractorModule_ProvidesRouteSchedulePageInteractorFactory(
      RouteSchedulePageInteractorModule module,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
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
      Provider<UserDataInteractor> userDataInteractorProvider) {
    // Only stores each argument. No Provider is queried here, so building the factory is cheap and
    // every lookup waits until get.
    this.module = module;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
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
  }

  /**
   * Resolves every dependency on each call. Java evaluates arguments left to right, so the
   * Providers are asked in the order written, starting with abCampaignsManagerProvider. An
   * exception from any of them ends the call before the module method runs. Nothing is cached
   * here, so each call to get reaches the module method again.
   */
  @Override
  public RouteScheduleInteractor get() {
    return providesRouteSchedulePageInteractor(module, abCampaignsManagerProvider.get(), routeRepoProvider.get(), pushRepoProvider.get(), buyLinksRepoProvider.get(), routePrefsProvider.get(), settingsPrefsProvider.get(), configsPrefsProvider.get(), constructorProvider.get(), factualConstructorProvider.get(), alertRepoProvider.get(), bannerRepoProvider.get(), searchRepoProvider.get(), gpsManagerProvider.get(), yandexAdsLoaderProvider.get(), adsRepoProvider.get(), sliderRepoProvider.get(), customSlideRepoProvider.get(), instructionInteractorProvider.get(), orderPaymentButtonsConfigRepoProvider.get(), userDataInteractorProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It takes the same module and Providers in
   * the same order and returns a new factory without resolving any of them.
   */
  public static RouteSchedulePageInteractorModule_ProvidesRouteSchedulePageInteractorFactory create(
      RouteSchedulePageInteractorModule module,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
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
      Provider<UserDataInteractor> userDataInteractorProvider) {
    return new RouteSchedulePageInteractorModule_ProvidesRouteSchedulePageInteractorFactory(module, abCampaignsManagerProvider, routeRepoProvider, pushRepoProvider, buyLinksRepoProvider, routePrefsProvider, settingsPrefsProvider, configsPrefsProvider, constructorProvider, factualConstructorProvider, alertRepoProvider, bannerRepoProvider, searchRepoProvider, gpsManagerProvider, yandexAdsLoaderProvider, adsRepoProvider, sliderRepoProvider, customSlideRepoProvider, instructionInteractorProvider, orderPaymentButtonsConfigRepoProvider, userDataInteractorProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies obtain the interactor without any
   * Providers. The module comes in explicitly as instance because this helper is static. The
   * remaining parameters are in the same order as the module method's arguments, with
   * AbCampaignsManager first.
   */
  public static RouteScheduleInteractor providesRouteSchedulePageInteractor(
      RouteSchedulePageInteractorModule instance, AbCampaignsManager abCampaignsManager,
      RouteScheduleRepo routeRepo, BasePushRepo pushRepo, BuyLinksRepo buyLinksRepo,
      Route routePrefs, Settings settingsPrefs, RemoteConfigsPref configsPrefs,
      BaseScheduleConstructor constructor, FactualConstructor factualConstructor,
      BaseAlertRepo alertRepo, BaseAdventureBannerRepo bannerRepo, SearchRepo searchRepo,
      GpsManager gpsManager, YandexAdsLoader yandexAdsLoader, BaseAdsRepo adsRepo,
      IScheduleSliderRepo sliderRepo, ICustomSlideRepo customSlideRepo,
      InstructionInteractor instructionInteractor,
      OrderPaymentButtonsConfigRepo orderPaymentButtonsConfigRepo,
      UserDataInteractor userDataInteractor) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null. As a result, this method can only ever hand back a non-null RouteScheduleInteractor,
    // and a null from the module fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesRouteSchedulePageInteractor(abCampaignsManager, routeRepo, pushRepo, buyLinksRepo, routePrefs, settingsPrefs, configsPrefs, constructor, factualConstructor, alertRepo, bannerRepo, searchRepo, gpsManager, yandexAdsLoader, adsRepo, sliderRepo, customSlideRepo, instructionInteractor, orderPaymentButtonsConfigRepo, userDataInteractor));
  }
}
