/*
 * Produces TutuIdResetPasswordUserWayAnalytics for Dagger by pulling an Analytics and a
 * StartedPageProvider from two providers and handing both to the constructor.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;

public final class TutuIdResetPasswordUserWayAnalytics_Factory implements Factory<TutuIdResetPasswordUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Provider for the constructor's second argument, kept separate so each get() can resolve it
   * anew.
   */
  private final Provider<StartedPageProvider> startedPageProvider;

  public TutuIdResetPasswordUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public TutuIdResetPasswordUserWayAnalytics get() {
    // Returns a new instance each time; if the Analytics provider throws, the StartedPageProvider
    // provider is never reached, since arguments are evaluated left to right.
    return newInstance(analyticsProvider.get(), startedPageProvider.get());
  }

  public static TutuIdResetPasswordUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdResetPasswordUserWayAnalytics_Factory(analyticsProvider, startedPageProvider);
  }

  public static TutuIdResetPasswordUserWayAnalytics newInstance(Analytics analytics,
      StartedPageProvider startedPageProvider) {
    return new TutuIdResetPasswordUserWayAnalytics(analytics, startedPageProvider);
  }
}
