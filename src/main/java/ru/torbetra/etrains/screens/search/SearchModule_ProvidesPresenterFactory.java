/*
 * Supplies the search screen's Presenter through Dagger by delegating to
 * SearchModule.providesPresenter. The factory keeps the module plus five providers. get() pulls
 * settings, GPS manager, interactor, stat manager and screen analytics, in that order, and hands
 * them to the static providesPresenter. That method null-checks what the module returns.
 */
package ru.torbetra.etrains.screens.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.screens.search.SearchContract.Presenter;
import ru.torbetra.etrains.screens.search.analytics.SearchScreenAnalytics;

public final class SearchModule_ProvidesPresenterFactory implements Factory<Presenter> {
  private final SearchModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<SearchInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<SearchScreenAnalytics> analyticsProvider;

  /**
   * The constructor only stores references; it does not read the providers or check any argument
   * for null.
   */
  public SearchModule_ProvidesPresenterFactory(SearchModule module,
      Provider<Settings> settingsProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<SearchInteractor> interactorProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<SearchScreenAnalytics> analyticsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Presenter get() {
    // All five dependencies are fetched on every call, before the module method runs, so if any
    // provider throws, no presenter is built.
    return providesPresenter(
        module,
        settingsProvider.get(),
        gpsManagerProvider.get(),
        interactorProvider.get(),
        statManagerProvider.get(),
        analyticsProvider.get());
  }

  /**
   * create only wraps the given providers; nothing is resolved until get() is called.
   */
  public static SearchModule_ProvidesPresenterFactory create(SearchModule module,
      Provider<Settings> settingsProvider, Provider<GpsManager> gpsManagerProvider,
      Provider<SearchInteractor> interactorProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<SearchScreenAnalytics> analyticsProvider) {
    return new SearchModule_ProvidesPresenterFactory(
        module,
        settingsProvider,
        gpsManagerProvider,
        interactorProvider,
        statManagerProvider,
        analyticsProvider);
  }

  public static Presenter providesPresenter(
      SearchModule instance,
      Settings settings,
      GpsManager gpsManager,
      SearchInteractor interactor,
      BaseStatManager statManager,
      SearchScreenAnalytics analytics) {
    // A null presenter from the module throws at this point instead of reaching the code that
    // asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(
        settings,
        gpsManager,
        interactor,
        statManager,
        analytics));
  }
}
