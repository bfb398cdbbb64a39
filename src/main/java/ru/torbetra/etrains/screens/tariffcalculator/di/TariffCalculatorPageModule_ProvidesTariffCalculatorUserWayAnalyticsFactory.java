/*
 * Supplies TariffCalculatorUserWayAnalytics by passing an Analytics from its provider to
 * TariffCalculatorPageModule. get() resolves the Analytics, then the static helper calls the
 * module and fails on a null result. Nothing is cached here, so each get() yields whatever the
 * module builds on that call.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorUserWayAnalytics;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TariffCalculatorPageModule_ProvidesTariffCalculatorUserWayAnalyticsFactory implements Factory<TariffCalculatorUserWayAnalytics> {
  private final TariffCalculatorPageModule module;

  private final Provider<Analytics> analyticsProvider;

  public TariffCalculatorPageModule_ProvidesTariffCalculatorUserWayAnalyticsFactory(
      TariffCalculatorPageModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static TariffCalculatorPageModule_ProvidesTariffCalculatorUserWayAnalyticsFactory create(
      TariffCalculatorPageModule module, Provider<Analytics> analyticsProvider) {
    return new TariffCalculatorPageModule_ProvidesTariffCalculatorUserWayAnalyticsFactory(module, analyticsProvider);
  }

  public static TariffCalculatorUserWayAnalytics providesTariffCalculatorUserWayAnalytics(
      TariffCalculatorPageModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing analytics object fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesTariffCalculatorUserWayAnalytics(analytics));
  }

  @Override
  public TariffCalculatorUserWayAnalytics get() {
    return providesTariffCalculatorUserWayAnalytics(module, analyticsProvider.get());
  }
}
