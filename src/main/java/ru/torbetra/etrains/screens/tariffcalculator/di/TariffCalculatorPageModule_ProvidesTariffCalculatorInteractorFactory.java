/*
 * Exposes TariffCalculatorPageModule.providesTariffCalculatorInteractor as a Provider. Each get()
 * takes a repo from repoProvider and lets the module build the interactor, rejecting a null
 * result. The tariff calculator component passes it the memoised repo provider and memoises this
 * factory too. Repeated requests there therefore return one interactor backed by one repo.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorRepo;
import ru.torbetra.etrains.screens.tariffcalculator.domain.TariffCalculatorInteractor;

public final class TariffCalculatorPageModule_ProvidesTariffCalculatorInteractorFactory implements Factory<TariffCalculatorInteractor> {
  private final TariffCalculatorPageModule module;

  private final Provider<TariffCalculatorRepo> repoProvider;

  public TariffCalculatorPageModule_ProvidesTariffCalculatorInteractorFactory(
      TariffCalculatorPageModule module, Provider<TariffCalculatorRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TariffCalculatorInteractor get() {
    // Nothing is cached here, so two direct get() calls ask the module twice and may get two
    // interactors.
    return providesTariffCalculatorInteractor(module, repoProvider.get());
  }

  public static TariffCalculatorPageModule_ProvidesTariffCalculatorInteractorFactory create(
      TariffCalculatorPageModule module, Provider<TariffCalculatorRepo> repoProvider) {
    return new TariffCalculatorPageModule_ProvidesTariffCalculatorInteractorFactory(module, repoProvider);
  }

  public static TariffCalculatorInteractor providesTariffCalculatorInteractor(
      TariffCalculatorPageModule instance, TariffCalculatorRepo repo) {
    return Preconditions.checkNotNullFromProvides(instance.providesTariffCalculatorInteractor(repo));
  }
}
