/*
 * Builds the main screen's presenter by passing seventeen dependencies to
 * MainScreenModule.providesPresenter, among them the view, settings, routing, ads, review,
 * analytics, dispatcher, stories and onboarding helpers. The factory stores the module and one
 * provider per dependency. get reads every provider once, in a fixed order, and forwards the
 * values to the static providesPresenter, which calls the module and rejects a null result. The
 * static create and providesPresenter let a component either wrap providers in a factory or call
 * the module directly with values it has already resolved.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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

public final class MainScreenModule_ProvidesPresenterFactory implements Factory<MainScreenContract.Presenter> {
  /**
   * The module is held as a plain reference, so every get call uses the same module object, while
   * each other dependency is resolved anew through its provider.
   */
  private final MainScreenModule module;

  private final Provider<MainScreenContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Route> routeProvider;

  private final Provider<BaseAppPrefs> appPrefsProvider;

  private final Provider<BaseSettingsRepo> settingsRepoProvider;

  private final Provider<RemoteConfigsPref> configsPrefProvider;

  private final Provider<SelectionStations> selectionStationsProvider;

  private final Provider<Network> networkUtilsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BaseAdsRepo> adsRepoProvider;

  private final Provider<ReviewConditionHelper> reviewConditionHelperProvider;

  private final Provider<FlavorHelper> flavorHelperProvider;

  private final Provider<MainPageAnalytics> mainPageAnalyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<StoriesSolutionIO> storiesSolutionIOProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  /**
   * The parameter order here, in create and in providesPresenter is the same. The seventeen
   * parameter types are all distinct, so a reordering mistake fails to compile unless one type is
   * assignable to another.
   */
  public MainScreenModule_ProvidesPresenterFactory(MainScreenModule module,
      Provider<MainScreenContract.View> viewProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Route> routeProvider,
      Provider<BaseAppPrefs> appPrefsProvider, Provider<BaseSettingsRepo> settingsRepoProvider,
      Provider<RemoteConfigsPref> configsPrefProvider,
      Provider<SelectionStations> selectionStationsProvider,
      Provider<Network> networkUtilsProvider, Provider<Router> routerProvider,
      Provider<BaseAdsRepo> adsRepoProvider,
      Provider<ReviewConditionHelper> reviewConditionHelperProvider,
      Provider<FlavorHelper> flavorHelperProvider,
      Provider<MainPageAnalytics> mainPageAnalyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesSolutionIO> storiesSolutionIOProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.statManagerProvider = statManagerProvider;
    this.routeProvider = routeProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.configsPrefProvider = configsPrefProvider;
    this.selectionStationsProvider = selectionStationsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.routerProvider = routerProvider;
    this.adsRepoProvider = adsRepoProvider;
    this.reviewConditionHelperProvider = reviewConditionHelperProvider;
    this.flavorHelperProvider = flavorHelperProvider;
    this.mainPageAnalyticsProvider = mainPageAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storiesSolutionIOProvider = storiesSolutionIOProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
  }

  @Override
  public MainScreenContract.Presenter get() {
    // Each provider is read exactly once per get, in field order, so providers with side effects
    // or lazy creation run in that sequence. A throwing provider aborts the call before the module
    // is reached. Repeated get calls invoke the module again rather than caching its result.
    return providesPresenter(module, viewProvider.get(), settingsProvider.get(), statManagerProvider.get(), routeProvider.get(), appPrefsProvider.get(), settingsRepoProvider.get(), configsPrefProvider.get(), selectionStationsProvider.get(), networkUtilsProvider.get(), routerProvider.get(), adsRepoProvider.get(), reviewConditionHelperProvider.get(), flavorHelperProvider.get(), mainPageAnalyticsProvider.get(), dispatchersProvider.get(), storiesSolutionIOProvider.get(), onboardingInteractorProvider.get());
  }

  public static MainScreenModule_ProvidesPresenterFactory create(MainScreenModule module,
      Provider<MainScreenContract.View> viewProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Route> routeProvider,
      Provider<BaseAppPrefs> appPrefsProvider, Provider<BaseSettingsRepo> settingsRepoProvider,
      Provider<RemoteConfigsPref> configsPrefProvider,
      Provider<SelectionStations> selectionStationsProvider,
      Provider<Network> networkUtilsProvider, Provider<Router> routerProvider,
      Provider<BaseAdsRepo> adsRepoProvider,
      Provider<ReviewConditionHelper> reviewConditionHelperProvider,
      Provider<FlavorHelper> flavorHelperProvider,
      Provider<MainPageAnalytics> mainPageAnalyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesSolutionIO> storiesSolutionIOProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    // This only wraps the providers; nothing is resolved until get is called on the returned
    // factory.
    return new MainScreenModule_ProvidesPresenterFactory(module, viewProvider, settingsProvider, statManagerProvider, routeProvider, appPrefsProvider, settingsRepoProvider, configsPrefProvider, selectionStationsProvider, networkUtilsProvider, routerProvider, adsRepoProvider, reviewConditionHelperProvider, flavorHelperProvider, mainPageAnalyticsProvider, dispatchersProvider, storiesSolutionIOProvider, onboardingInteractorProvider);
  }

  /**
   * This static form serves callers that already hold resolved values, such as a component method
   * that fetches each dependency itself. It bypasses the factory object and its providers
   * entirely.
   */
  public static MainScreenContract.Presenter providesPresenter(MainScreenModule instance,
      MainScreenContract.View view, Settings settings, BaseStatManager statManager, Route route,
      BaseAppPrefs appPrefs, BaseSettingsRepo settingsRepo, RemoteConfigsPref configsPref,
      SelectionStations selectionStations, Network networkUtils, Router router,
      BaseAdsRepo adsRepo, ReviewConditionHelper reviewConditionHelper, FlavorHelper flavorHelper,
      MainPageAnalytics mainPageAnalytics, DispatchersProvider dispatchersProvider,
      StoriesSolutionIO storiesSolutionIO, OnboardingInteractor onboardingInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A broken
    // module therefore surfaces at injection time rather than when the screen first uses its
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, settings, statManager, route, appPrefs, settingsRepo, configsPref, selectionStations, networkUtils, router, adsRepo, reviewConditionHelper, flavorHelper, mainPageAnalytics, dispatchersProvider, storiesSolutionIO, onboardingInteractor));
  }
}
