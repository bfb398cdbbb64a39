/*
 * Fills the viewModelFactory field of a TariffCalculatorPage with a ViewModelProvider.Factory
 * taken from a provider. injectMembers fetches a value from the provider on each call and
 * delegates to the static injectViewModelFactory, which can also be called directly with a ready
 * factory.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TariffCalculatorPage_MembersInjector implements MembersInjector<TariffCalculatorPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TariffCalculatorPage_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TariffCalculatorPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TariffCalculatorPage_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TariffCalculatorPage instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TariffCalculatorPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no null check, so the field must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
