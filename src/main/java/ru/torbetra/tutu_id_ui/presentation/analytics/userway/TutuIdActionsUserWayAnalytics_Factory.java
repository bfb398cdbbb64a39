/*
 * Builds TutuIdActionsUserWayAnalytics for Dagger from an Analytics and a StartedPageProvider,
 * both resolved through providers kept in final fields.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;

public final class TutuIdActionsUserWayAnalytics_Factory implements Factory<TutuIdActionsUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the second constructor argument, and its wrapped value is fetched anew every time
   * get() runs.
   */
  private final Provider<StartedPageProvider> startedPageProvider;

  public TutuIdActionsUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public TutuIdActionsUserWayAnalytics get() {
    // Java evaluates arguments left to right, so Analytics is resolved first; an exception there
    // leaves the StartedPageProvider provider untouched.
    return newInstance(analyticsProvider.get(), startedPageProvider.get());
  }

  public static TutuIdActionsUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdActionsUserWayAnalytics_Factory(analyticsProvider, startedPageProvider);
  }

  /**
   * Parameter order matches the constructor: Analytics, then StartedPageProvider.
   */
  public static TutuIdActionsUserWayAnalytics newInstance(Analytics analytics,
      StartedPageProvider startedPageProvider) {
    return new TutuIdActionsUserWayAnalytics(analytics, startedPageProvider);
  }
}
