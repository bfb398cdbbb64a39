/*
 * Exposes TariffCalculatorPageModule.providesTariffCalculatorMapper() as a Provider whose only
 * input is the module. Both get() and the static method call the module each time and throw
 * NullPointerException on a null mapper. The tariff calculator component memoises it so the repo
 * is built with one mapper.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorMapper;

public final class TariffCalculatorPageModule_ProvidesTariffCalculatorMapperFactory implements Factory<TariffCalculatorMapper> {
  private final TariffCalculatorPageModule module;

  public TariffCalculatorPageModule_ProvidesTariffCalculatorMapperFactory(
      TariffCalculatorPageModule module) {
    this.module = module;
  }

  @Override
  public TariffCalculatorMapper get() {
    return providesTariffCalculatorMapper(module);
  }

  public static TariffCalculatorPageModule_ProvidesTariffCalculatorMapperFactory create(
      TariffCalculatorPageModule module) {
    return new TariffCalculatorPageModule_ProvidesTariffCalculatorMapperFactory(module);
  }

  public static TariffCalculatorMapper providesTariffCalculatorMapper(
      TariffCalculatorPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTariffCalculatorMapper());
  }
}
