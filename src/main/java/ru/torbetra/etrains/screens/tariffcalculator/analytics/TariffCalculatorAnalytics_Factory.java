/*
 * Builds TariffCalculatorAnalytics through its constructor. get() pulls a
 * TariffCalculatorUserWayAnalytics from its provider and passes it to newInstance. Nothing is
 * cached, so each get() returns a new object. Whether the dependency is shared depends only on the
 * provider given to create.
 */
package ru.torbetra.etrains.screens.tariffcalculator.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TariffCalculatorAnalytics_Factory implements Factory<TariffCalculatorAnalytics> {
  private final Provider<TariffCalculatorUserWayAnalytics> userWayAnalyticsProvider;

  public TariffCalculatorAnalytics_Factory(
      Provider<TariffCalculatorUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TariffCalculatorAnalytics get() {
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static TariffCalculatorAnalytics_Factory create(
      Provider<TariffCalculatorUserWayAnalytics> userWayAnalyticsProvider) {
    return new TariffCalculatorAnalytics_Factory(userWayAnalyticsProvider);
  }

  public static TariffCalculatorAnalytics newInstance(
      TariffCalculatorUserWayAnalytics userWayAnalytics) {
    return new TariffCalculatorAnalytics(userWayAnalytics);
  }
}
