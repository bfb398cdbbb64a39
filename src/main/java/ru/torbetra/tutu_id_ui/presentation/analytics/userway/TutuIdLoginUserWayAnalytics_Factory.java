/*
 * Creates TutuIdLoginUserWayAnalytics for Dagger, resolving its Analytics and StartedPageProvider
 * dependencies through two stored providers at request time.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;

public final class TutuIdLoginUserWayAnalytics_Factory implements Factory<TutuIdLoginUserWayAnalytics> {
  /**
   * Resolved before startedPageProvider in get(), because Java evaluates call arguments left to
   * right.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  public TutuIdLoginUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public TutuIdLoginUserWayAnalytics get() {
    return newInstance(analyticsProvider.get(), startedPageProvider.get());
  }

  /**
   * Wraps the two providers without invoking them, so building the factory resolves neither
   * dependency.
   */
  public static TutuIdLoginUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdLoginUserWayAnalytics_Factory(analyticsProvider, startedPageProvider);
  }

  /**
   * get() takes this static route too, and callers holding both dependencies can build the object
   * without providers.
   */
  public static TutuIdLoginUserWayAnalytics newInstance(Analytics analytics,
      StartedPageProvider startedPageProvider) {
    return new TutuIdLoginUserWayAnalytics(analytics, startedPageProvider);
  }
}
