/*
 * Builds SearchPresenter objects for Dagger straight through the presenter's constructor, with no
 * module call involved. Six providers are held. get() resolves view, settings, GPS manager,
 * interactor, stat manager and screen analytics in that order, then passes them positionally to
 * newInstance. The static create and newInstance methods allow building the factory from
 * providers, or building a presenter from objects already resolved.
 */
package ru.torbetra.etrains.screens.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.screens.search.SearchContract.View;
import ru.torbetra.etrains.screens.search.analytics.SearchScreenAnalytics;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Unlike SearchModule_ProvidesPresenterFactory, this factory also takes the View as an injected
   * dependency.
   */
  private final Provider<View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<SearchInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<SearchScreenAnalytics> analyticsProvider;

  public SearchPresenter_Factory(Provider<View> viewProvider,
      Provider<Settings> settingsProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<SearchInteractor> interactorProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<SearchScreenAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchPresenter get() {
    // This class keeps no instance, so each call constructs a new SearchPresenter from freshly
    // resolved dependencies.
    return newInstance(
        viewProvider.get(),
        settingsProvider.get(),
        gpsManagerProvider.get(),
        interactorProvider.get(),
        statManagerProvider.get(),
        analyticsProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<View> viewProvider,
      Provider<Settings> settingsProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<SearchInteractor> interactorProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<SearchScreenAnalytics> analyticsProvider) {
    // Only stores the six providers; none is read until get().
    return new SearchPresenter_Factory(
        viewProvider,
        settingsProvider,
        gpsManagerProvider,
        interactorProvider,
        statManagerProvider,
        analyticsProvider);
  }

  /**
   * Argument order must match the SearchPresenter constructor, with the view first and analytics
   * last.
   */
  public static SearchPresenter newInstance(
      View view,
      Settings settings,
      GpsManager gpsManager,
      SearchInteractor interactor,
      BaseStatManager statManager,
      SearchScreenAnalytics analytics) {
    return new SearchPresenter(view, settings, gpsManager, interactor, statManager, analytics);
  }
}
