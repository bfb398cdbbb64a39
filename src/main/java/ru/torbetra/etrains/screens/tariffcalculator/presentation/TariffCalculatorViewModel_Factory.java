/*
 * Creates TariffCalculatorViewModel instances from three providers: an interactor, a
 * BaseStatManager and a TariffCalculatorAnalytics. get() resolves all three on every call and
 * passes them to newInstance, which runs the view model constructor directly. No module is
 * involved, unlike the module-backed factories of this screen.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorAnalytics;
import ru.torbetra.etrains.screens.tariffcalculator.domain.TariffCalculatorInteractor;

public final class TariffCalculatorViewModel_Factory implements Factory<TariffCalculatorViewModel> {
  private final Provider<TariffCalculatorInteractor> interactorProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<TariffCalculatorAnalytics> tariffCalculatorAnalyticsProvider;

  public TariffCalculatorViewModel_Factory(Provider<TariffCalculatorInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<TariffCalculatorAnalytics> tariffCalculatorAnalyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.statManagerProvider = statManagerProvider;
    this.tariffCalculatorAnalyticsProvider = tariffCalculatorAnalyticsProvider;
  }

  public static TariffCalculatorViewModel_Factory create(
      Provider<TariffCalculatorInteractor> interactorProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<TariffCalculatorAnalytics> tariffCalculatorAnalyticsProvider) {
    return new TariffCalculatorViewModel_Factory(interactorProvider, statManagerProvider, tariffCalculatorAnalyticsProvider);
  }

  /**
   * Direct constructor call, usable where the three dependencies are already at hand; the argument
   * order must match the TariffCalculatorViewModel constructor.
   */
  public static TariffCalculatorViewModel newInstance(TariffCalculatorInteractor interactor,
      BaseStatManager statManager, TariffCalculatorAnalytics tariffCalculatorAnalytics) {
    return new TariffCalculatorViewModel(interactor, statManager, tariffCalculatorAnalytics);
  }

  @Override
  public TariffCalculatorViewModel get() {
    // Each get() builds a new view model; dependencies are resolved left to right, interactor
    // first.
    return newInstance(interactorProvider.get(), statManagerProvider.get(), tariffCalculatorAnalyticsProvider.get());
  }
}
