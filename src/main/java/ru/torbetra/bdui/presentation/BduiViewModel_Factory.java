/*
 * Builds BduiViewModel objects for Dagger's Factory contract from nine providers, one for each
 * constructor dependency, and resolves them only when get() is called. create() wraps the
 * constructor, newInstance() does the construction from values already resolved, and get() joins
 * the two by taking one value from every provider and passing them on in a fixed order. The
 * provider references are the only state kept between calls, so each get() yields a separate view
 * model.
 */
package ru.torbetra.bdui.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.analytics.AdvertisementAnalytics;
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics;
import ru.torbetra.bdui.domain.BduiRepoInternal;
import ru.torbetra.bdui.presentation.builder.BduiViewStateBuilder;
import ru.torbetra.bdui.presentation.reducer.BduiViewStateReducer;
import ru.torbetra.bdui.solution.BduiAreaConfig;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

public final class BduiViewModel_Factory implements Factory<BduiViewModel> {
  /**
   * Providers are kept instead of values so that each dependency is resolved at the moment a view
   * model is built. Whether repeated calls on one provider return the same object is up to that
   * provider, not this factory.
   */
  private final Provider<BduiViewStateBuilder> viewStateBuilderProvider;

  private final Provider<BduiViewStateReducer> viewStateReducerProvider;

  private final Provider<BduiRepoInternal> repoProvider;

  private final Provider<BduiUserWayAnalytics> analyticsProvider;

  private final Provider<AdvertisementAnalytics> advertisementAnalyticsProvider;

  private final Provider<BduiSolutionIO> ioProvider;

  private final Provider<BduiAreaConfig> areaConfigProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  /**
   * Stores the providers without null checks, so a null provider only shows up as a
   * NullPointerException when get() later calls it.
   */
  public BduiViewModel_Factory(Provider<BduiViewStateBuilder> viewStateBuilderProvider,
      Provider<BduiViewStateReducer> viewStateReducerProvider,
                               Provider<BduiRepoInternal> repoProvider,
                               Provider<BduiUserWayAnalytics> analyticsProvider,
                               Provider<AdvertisementAnalytics> advertisementAnalyticsProvider,
                               Provider<BduiSolutionIO> ioProvider, Provider<BduiAreaConfig> areaConfigProvider, Provider<SystemSettingsManager> systemSettingsManagerProvider, Provider<SystemTimeProvider> systemTimeProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.advertisementAnalyticsProvider = advertisementAnalyticsProvider;
    this.ioProvider = ioProvider;
    this.areaConfigProvider = areaConfigProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
    this.systemTimeProvider =systemTimeProvider;
  }

  /**
   * Works the same as the constructor and returns a new factory on every call, unlike the
   * dependency-free mapper factories, which hand back one shared holder instance.
   */
  public static BduiViewModel_Factory create(Provider<BduiViewStateBuilder> viewStateBuilderProvider,
      Provider<BduiViewStateReducer> viewStateReducerProvider,
                                             Provider<BduiRepoInternal> repoProvider,
                                             Provider<BduiUserWayAnalytics> analyticsProvider,
                                             Provider<AdvertisementAnalytics> advertisementAnalyticsProvider,
                                             Provider<BduiSolutionIO> ioProvider,
                                             Provider<BduiAreaConfig> areaConfigProvider, Provider<SystemSettingsManager> systemSettingsManagerProvider, Provider<SystemTimeProvider> systemTimeProvider) {
    return new BduiViewModel_Factory(viewStateBuilderProvider, viewStateReducerProvider, repoProvider, analyticsProvider, advertisementAnalyticsProvider, ioProvider, areaConfigProvider, systemSettingsManagerProvider, systemTimeProvider);
  }

  /**
   * Can be called without any providers, for example in tests. The parameter order follows the
   * BduiViewModel constructor, so adding or reordering a dependency there means changing this
   * signature, the call in get(), create() and the constructor together.
   */
  public static BduiViewModel newInstance(BduiViewStateBuilder viewStateBuilder,
      BduiViewStateReducer viewStateReducer,
                                          BduiRepoInternal repo,
                                          BduiUserWayAnalytics analytics,
                                          AdvertisementAnalytics advertisementAnalytics,
                                          BduiSolutionIO io, BduiAreaConfig areaConfig, SystemSettingsManager systemSettingsManager, SystemTimeProvider systemTimeProvider) {
    return new BduiViewModel(viewStateBuilder, viewStateReducer, repo, analytics, advertisementAnalytics, io, areaConfig, systemSettingsManager, systemTimeProvider);
  }

  @Override
  public BduiViewModel get() {
    // Calls each of the nine providers exactly once, left to right, so providers with side effects
    // run in this order. Because newInstance() always uses new, the result is a new BduiViewModel
    // every time.
    return newInstance(viewStateBuilderProvider.get(), viewStateReducerProvider.get(), repoProvider.get(), analyticsProvider.get(), advertisementAnalyticsProvider.get(), ioProvider.get(), areaConfigProvider.get(), systemSettingsManagerProvider.get(), systemTimeProvider.get());
  }
}
