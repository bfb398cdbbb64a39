/*
 * Builds NfcFlowScreenDependencies for injection from three providers: a view-model factory, a
 * ThemeProvider and an NfcServicePrioritiesManager. The providers are held from construction
 * onward. Each get() pulls one value from each provider and passes the three values, in that
 * order, to the constructor through newInstance.
 */
package ru.torbetra.etrain_tickets_solution.presentation.nfc_flow;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.ThemeProvider;

public final class NfcFlowScreenDependencies_Factory implements Factory<NfcFlowScreenDependencies> {
  private final Provider<ViewModelProvider.Factory> nfcFlowVmFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<NfcServicePrioritiesManager> nfcServicePrioritiesManagerProvider;

  public NfcFlowScreenDependencies_Factory(
      Provider<ViewModelProvider.Factory> nfcFlowVmFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<NfcServicePrioritiesManager> nfcServicePrioritiesManagerProvider) {
    this.nfcFlowVmFactoryProvider = nfcFlowVmFactoryProvider;
    this.themeProvider = themeProvider;
    this.nfcServicePrioritiesManagerProvider = nfcServicePrioritiesManagerProvider;
  }

  @Override
  public NfcFlowScreenDependencies get() {
    // Produces a new NfcFlowScreenDependencies on every call; whether the three values are shared
    // between calls depends on the providers passed in.
    return newInstance(nfcFlowVmFactoryProvider.get(), themeProvider.get(), nfcServicePrioritiesManagerProvider.get());
  }

  public static NfcFlowScreenDependencies_Factory create(
      Provider<ViewModelProvider.Factory> nfcFlowVmFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<NfcServicePrioritiesManager> nfcServicePrioritiesManagerProvider) {
    // A new factory object is made on each call because it holds its own providers, unlike the
    // argument-free factories, which share one object.
    return new NfcFlowScreenDependencies_Factory(nfcFlowVmFactoryProvider, themeProvider, nfcServicePrioritiesManagerProvider);
  }

  public static NfcFlowScreenDependencies newInstance(ViewModelProvider.Factory nfcFlowVmFactory,
      ThemeProvider themeProvider, NfcServicePrioritiesManager nfcServicePrioritiesManager) {
    return new NfcFlowScreenDependencies(nfcFlowVmFactory, themeProvider, nfcServicePrioritiesManager);
  }
}
