/*
 * Creates MainScreenPresenter instances for injection from seventeen dependency providers, which
 * are stored when the factory is built. On each get(), every provider is resolved and the values
 * are passed by position to the presenter constructor through newInstance. No module takes part,
 * because the presenter is built by its own constructor, so unlike the module-backed factories
 * there is no null check on the result. Nothing is cached, so every get() returns a new presenter.
 * Whether its dependencies are shared between presenters depends on how the supplied providers are
 * scoped.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.app.prefs.BaseAppPrefs;
import ru.torbetra.etrains.data.remote.RemoteConfigsPref;
import ru.torbetra.etrains.data.repos.BaseSettingsRepo;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.domain.interactor.OnboardingInteractor;
import ru.torbetra.etrains.helpers.FlavorHelper;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.helpers.review.ReviewConditionHelper;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class MainScreenPresenter_Factory implements Factory<MainScreenPresenter> {
  /**
   * Supplies the view that the presenter works with; like every other provider field here, it is
   * resolved on each get(), so it has to be able to return a view whenever a presenter is
   * requested.
   */
  private final Provider<MainScreenContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Route> routeProvider;

  private final Provider<BaseSettingsRepo> settingsRepoProvider;

  private final Provider<BaseAppPrefs> appPrefsProvider;

  private final Provider<RemoteConfigsPref> configsPrefProvider;

  private final Provider<SelectionStations> selectionStationsProvider;

  private final Provider<Network> networkUtilsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BaseAdsRepo> adsRepoProvider;

  private final Provider<ReviewConditionHelper> reviewConditionHelperProvider;

  private final Provider<FlavorHelper> flavorHelperProvider;

  private final Provider<MainPageAnalytics> routeAnalyticsProvider;

  /**
   * The settings repo factory consumes this same DispatchersProvider type; each factory receives
   * whatever its own provider returns, so whether the two get the same object is decided by that
   * provider's scoping and not here.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<StoriesSolutionIO> storiesSolutionIOProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  /**
   * The constructor only stores the providers and calls get() on none of them, so building the
   * factory creates no dependencies and does not need their targets to be constructible yet.
   */
  public MainScreenPresenter_Factory(Provider<MainScreenContract.View> viewProvider,
                                     Provider<Settings> settingsProvider,
                                     Provider<BaseStatManager> statManagerProvider,
                                     Provider<Route> routeProvider,
                                     Provider<BaseSettingsRepo> settingsRepoProvider,
                                     Provider<BaseAppPrefs> appPrefsProvider,
                                     Provider<RemoteConfigsPref> configsPrefProvider,
                                     Provider<SelectionStations> selectionStationsProvider,
                                     Provider<Network> networkUtilsProvider,
                                     Provider<Router> routerProvider,
                                     Provider<BaseAdsRepo> adsRepoProvider,
                                     Provider<ReviewConditionHelper> reviewConditionHelperProvider,
                                     Provider<FlavorHelper> flavorHelperProvider,
                                     Provider<MainPageAnalytics> routeAnalyticsProvider,
                                     Provider<DispatchersProvider> dispatchersProvider,
                                     Provider<StoriesSolutionIO> storiesSolutionIOProvider,
                                     Provider<OnboardingInteractor> onboardingInteractorProvider) {
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.statManagerProvider = statManagerProvider;
    this.routeProvider = routeProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.configsPrefProvider = configsPrefProvider;
    this.selectionStationsProvider = selectionStationsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.routerProvider = routerProvider;
    this.adsRepoProvider = adsRepoProvider;
    this.reviewConditionHelperProvider = reviewConditionHelperProvider;
    this.flavorHelperProvider = flavorHelperProvider;
    this.routeAnalyticsProvider = routeAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storiesSolutionIOProvider = storiesSolutionIOProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
  }

  @Override
  public MainScreenPresenter get() {
    // Resolves all seventeen providers left to right, in the constructor's parameter order, and
    // builds one presenter. A provider that throws ends the call before the presenter exists, and
    // any values already resolved are dropped.
    return newInstance(viewProvider.get(), settingsProvider.get(), statManagerProvider.get(), routeProvider.get(), settingsRepoProvider.get(), appPrefsProvider.get(), configsPrefProvider.get(), selectionStationsProvider.get(), networkUtilsProvider.get(), routerProvider.get(), adsRepoProvider.get(), reviewConditionHelperProvider.get(), flavorHelperProvider.get(), routeAnalyticsProvider.get(), dispatchersProvider.get(), storiesSolutionIOProvider.get(), onboardingInteractorProvider.get());
  }

  /**
   * Static entry point that takes the same seventeen providers in the same order and only wraps
   * them in a new factory.
   */
  public static MainScreenPresenter_Factory create(Provider<MainScreenContract.View> viewProvider,
                                                   Provider<Settings> settingsProvider,
                                                   Provider<BaseStatManager> statManagerProvider,
                                                   Provider<Route> routeProvider,
                                                   Provider<BaseSettingsRepo> settingsRepoProvider,
                                                   Provider<BaseAppPrefs> appPrefsProvider,
                                                   Provider<RemoteConfigsPref> configsPrefProvider,
                                                   Provider<SelectionStations> selectionStationsProvider,
                                                   Provider<Network> networkUtilsProvider,
                                                   Provider<Router> routerProvider,
                                                   Provider<BaseAdsRepo> adsRepoProvider,
                                                   Provider<ReviewConditionHelper> reviewConditionHelperProvider,
                                                   Provider<FlavorHelper> flavorHelperProvider,
                                                   Provider<MainPageAnalytics> routeAnalyticsProvider,
                                                   Provider<DispatchersProvider> dispatchersProvider,
                                                   Provider<StoriesSolutionIO> storiesSolutionIOProvider,
                                                   Provider<OnboardingInteractor> onboardingInteractorProvider) {
    return new MainScreenPresenter_Factory(viewProvider, settingsProvider, statManagerProvider, routeProvider, settingsRepoProvider, appPrefsProvider, configsPrefProvider, selectionStationsProvider, networkUtilsProvider, routerProvider, adsRepoProvider, reviewConditionHelperProvider, flavorHelperProvider, routeAnalyticsProvider, dispatchersProvider, storiesSolutionIOProvider, onboardingInteractorProvider);
  }

  /**
   * Lets a caller that already holds concrete values build a presenter without providers; the
   * arguments are passed by position, so their order must match the MainScreenPresenter
   * constructor exactly.
   */
  public static MainScreenPresenter newInstance(MainScreenContract.View view, Settings settings,
                                                BaseStatManager statManager, Route route,
                                                BaseSettingsRepo settingsRepo, BaseAppPrefs appPrefs,
                                                RemoteConfigsPref configsPref,
                                                SelectionStations selectionStations,
                                                Network networkUtils, Router router,
                                                BaseAdsRepo adsRepo,
                                                ReviewConditionHelper reviewConditionHelper,
                                                FlavorHelper flavorHelper,
                                                MainPageAnalytics routeAnalytics,
                                                DispatchersProvider dispatchersProvider,
                                                StoriesSolutionIO storiesSolutionIO,
                                                OnboardingInteractor onboardingInteractor) {
    // No null check is applied here, because a constructor call cannot return null.
    return new MainScreenPresenter(view, settings, statManager, route, settingsRepo, appPrefs, configsPref, selectionStations, networkUtils, router, adsRepo, reviewConditionHelper, flavorHelper, routeAnalytics, dispatchersProvider, storiesSolutionIO, onboardingInteractor);
  }
}
