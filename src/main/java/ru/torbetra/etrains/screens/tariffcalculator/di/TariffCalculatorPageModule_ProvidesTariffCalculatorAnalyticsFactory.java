/*
 * Adapts TariffCalculatorPageModule.providesTariffCalculatorAnalytics to a Provider. get() reads
 * one TariffCalculatorUserWayAnalytics from its provider and passes it, with the module, to the
 * static method. That method throws NullPointerException if the module returns null. The tariff
 * calculator component wraps this factory in DoubleCheck and feeds it the memoised user-way
 * provider, so both objects are single per component.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorAnalytics;
import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorUserWayAnalytics;

public final class TariffCalculatorPageModule_ProvidesTariffCalculatorAnalyticsFactory implements Factory<TariffCalculatorAnalytics> {
  private final TariffCalculatorPageModule module;

  private final Provider<TariffCalculatorUserWayAnalytics> userWayAnalyticsProvider;

  public TariffCalculatorPageModule_ProvidesTariffCalculatorAnalyticsFactory(
      TariffCalculatorPageModule module,
      Provider<TariffCalculatorUserWayAnalytics> userWayAnalyticsProvider) {
    this.module = module;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TariffCalculatorAnalytics get() {
    // The provider is read on every call, so any caching comes only from whatever wraps this
    // factory.
    return providesTariffCalculatorAnalytics(module, userWayAnalyticsProvider.get());
  }

  public static TariffCalculatorPageModule_ProvidesTariffCalculatorAnalyticsFactory create(
      TariffCalculatorPageModule module,
      Provider<TariffCalculatorUserWayAnalytics> userWayAnalyticsProvider) {
    return new TariffCalculatorPageModule_ProvidesTariffCalculatorAnalyticsFactory(module, userWayAnalyticsProvider);
  }

  public static TariffCalculatorAnalytics providesTariffCalculatorAnalytics(
      TariffCalculatorPageModule instance,
      TariffCalculatorUserWayAnalytics userWayAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesTariffCalculatorAnalytics(userWayAnalytics));
  }
}
