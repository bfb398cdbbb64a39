/*
 * Fills the viewModelFactory and bduiProvider fields of an already constructed TransferPage
 * instead of passing them through its constructor. injectMembers reads one value from each
 * Provider and writes it through the two static setters. The setters assign the fields directly,
 * so the fields must be visible within this package. The page must be injected before it reads
 * either field.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransferPage_MembersInjector implements MembersInjector<TransferPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EtrainTransferBduiProvider> bduiProvider;

  public TransferPage_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EtrainTransferBduiProvider> bduiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bduiProvider = bduiProvider;
  }

  public static MembersInjector<TransferPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EtrainTransferBduiProvider> bduiProvider) {
    return new TransferPage_MembersInjector(viewModelFactoryProvider, bduiProvider);
  }

  @Override
  public void injectMembers(TransferPage instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The two assignments are independent, so their order has no effect on the result.
    injectBduiProvider(instance, bduiProvider.get());
  }

  public static void injectViewModelFactory(TransferPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBduiProvider(TransferPage instance,
      EtrainTransferBduiProvider bduiProvider) {
    instance.bduiProvider = bduiProvider;
  }
}
