/*
 * Builds TariffCalculatorUserWayAnalytics around an Analytics instance. get() takes an Analytics
 * from the provider on each call, and newInstance invokes the constructor with no caching. Any
 * sharing of the Analytics object comes from the provider passed to create, not from this class.
 */
package ru.torbetra.etrains.screens.tariffcalculator.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TariffCalculatorUserWayAnalytics_Factory implements Factory<TariffCalculatorUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TariffCalculatorUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TariffCalculatorUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TariffCalculatorUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TariffCalculatorUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TariffCalculatorUserWayAnalytics newInstance(Analytics analytics) {
    return new TariffCalculatorUserWayAnalytics(analytics);
  }
}
