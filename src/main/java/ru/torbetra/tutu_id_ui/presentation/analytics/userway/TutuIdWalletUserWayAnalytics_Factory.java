/*
 * Supplies TutuIdWalletUserWayAnalytics to Dagger, each built from an Analytics and a
 * StartedPageProvider fetched through their providers when get() is called.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;

public final class TutuIdWalletUserWayAnalytics_Factory implements Factory<TutuIdWalletUserWayAnalytics> {
  /**
   * First of two providers, queried on every get() before the StartedPageProvider provider.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  public TutuIdWalletUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public TutuIdWalletUserWayAnalytics get() {
    // There is no memoisation: repeated calls return distinct objects, each receiving whatever
    // both providers yield at that time.
    return newInstance(analyticsProvider.get(), startedPageProvider.get());
  }

  /**
   * Only captures the providers and calls neither, so it resolves no dependency.
   */
  public static TutuIdWalletUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdWalletUserWayAnalytics_Factory(analyticsProvider, startedPageProvider);
  }

  public static TutuIdWalletUserWayAnalytics newInstance(Analytics analytics,
      StartedPageProvider startedPageProvider) {
    return new TutuIdWalletUserWayAnalytics(analytics, startedPageProvider);
  }
}
