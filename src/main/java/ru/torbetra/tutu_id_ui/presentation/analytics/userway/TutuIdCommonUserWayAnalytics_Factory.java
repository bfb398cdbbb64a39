/*
 * Supplies TutuIdCommonUserWayAnalytics to Dagger, pairing an Analytics with a StartedPageProvider
 * that are each pulled from a provider on request.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;

public final class TutuIdCommonUserWayAnalytics_Factory implements Factory<TutuIdCommonUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public TutuIdCommonUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public TutuIdCommonUserWayAnalytics get() {
    // Each call queries both providers, Analytics first, and returns a distinct object, so any
    // sharing has to come from the providers or from outside.
    return newInstance(analyticsProvider.get(), startedPageProvider.get());
  }

  public static TutuIdCommonUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdCommonUserWayAnalytics_Factory(analyticsProvider, startedPageProvider);
  }

  public static TutuIdCommonUserWayAnalytics newInstance(Analytics analytics,
      StartedPageProvider startedPageProvider) {
    return new TutuIdCommonUserWayAnalytics(analytics, startedPageProvider);
  }
}
