/*
 * Builds TutuIdSocialLoginUserWayAnalytics on request for Dagger, combining the Analytics and
 * StartedPageProvider that two stored providers return at that moment.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;

public final class TutuIdSocialLoginUserWayAnalytics_Factory implements Factory<TutuIdSocialLoginUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  /**
   * Both providers are kept as given and set once; the factory never replaces them.
   */
  public TutuIdSocialLoginUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public TutuIdSocialLoginUserWayAnalytics get() {
    // Delegates to newInstance so direct and provider-based construction cannot drift, and
    // Analytics is fetched before StartedPageProvider.
    return newInstance(analyticsProvider.get(), startedPageProvider.get());
  }

  public static TutuIdSocialLoginUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdSocialLoginUserWayAnalytics_Factory(analyticsProvider, startedPageProvider);
  }

  /**
   * The order of parameters follows the constructor, Analytics first.
   */
  public static TutuIdSocialLoginUserWayAnalytics newInstance(Analytics analytics,
      StartedPageProvider startedPageProvider) {
    return new TutuIdSocialLoginUserWayAnalytics(analytics, startedPageProvider);
  }
}
