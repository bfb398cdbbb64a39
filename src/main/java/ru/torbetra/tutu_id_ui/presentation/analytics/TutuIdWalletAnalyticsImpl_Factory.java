/*
 * Creates TutuIdWalletAnalyticsImpl objects from a single UserWay analytics dependency. Unlike the
 * other analytics factories here, it takes no AppMetrica object. get() resolves the provider and
 * calls newInstance(), which runs the constructor.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdWalletUserWayAnalytics;

public final class TutuIdWalletAnalyticsImpl_Factory implements Factory<TutuIdWalletAnalyticsImpl> {
  private final Provider<TutuIdWalletUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdWalletAnalyticsImpl_Factory(
      Provider<TutuIdWalletUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdWalletAnalyticsImpl get() {
    // The provider is resolved on every call, not once at construction.
    return newInstance(userWayAnalyticsProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static TutuIdWalletAnalyticsImpl_Factory create(
      Provider<TutuIdWalletUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdWalletAnalyticsImpl_Factory(userWayAnalyticsProvider);
  }

  public static TutuIdWalletAnalyticsImpl newInstance(
      TutuIdWalletUserWayAnalytics userWayAnalytics) {
    return new TutuIdWalletAnalyticsImpl(userWayAnalytics);
  }
}
