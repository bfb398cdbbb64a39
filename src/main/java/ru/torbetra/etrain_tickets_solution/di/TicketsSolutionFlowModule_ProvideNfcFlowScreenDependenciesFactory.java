/*
 * Assembles NfcFlowScreenDependencies through the flow module's provideNfcFlowScreenDependencies
 * method from three inputs: a ViewModelProvider.Factory, a ThemeProvider and an
 * NfcServicePrioritiesManager. Each get() pulls the three from their providers in that order and
 * passes them on. The module's result is checked against null with checkNotNullFromProvides, which
 * throws a NullPointerException.
 */
package ru.torbetra.etrain_tickets_solution.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowScreenDependencies;
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcServicePrioritiesManager;

public final class TicketsSolutionFlowModule_ProvideNfcFlowScreenDependenciesFactory implements Factory<NfcFlowScreenDependencies> {
  private final TicketsSolutionFlowModule module;

  /**
   * Typed only as ViewModelProvider.Factory, so which view-model factory the NFC screen receives
   * is set by the provider passed into the constructor, not by anything in this class.
   */
  private final Provider<ViewModelProvider.Factory> nfcFlowVmFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<NfcServicePrioritiesManager> nfcServicePrioritiesManagerProvider;

  public TicketsSolutionFlowModule_ProvideNfcFlowScreenDependenciesFactory(
      TicketsSolutionFlowModule module, Provider<ViewModelProvider.Factory> nfcFlowVmFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<NfcServicePrioritiesManager> nfcServicePrioritiesManagerProvider) {
    this.module = module;
    this.nfcFlowVmFactoryProvider = nfcFlowVmFactoryProvider;
    this.themeProvider = themeProvider;
    this.nfcServicePrioritiesManagerProvider = nfcServicePrioritiesManagerProvider;
  }

  @Override
  public NfcFlowScreenDependencies get() {
    // All three providers are resolved whenever get() runs. Any deferral has to come from whoever
    // calls get(), for example by wrapping this factory with DoubleCheck.lazy.
    return provideNfcFlowScreenDependencies(module, nfcFlowVmFactoryProvider.get(), themeProvider.get(), nfcServicePrioritiesManagerProvider.get());
  }

  public static TicketsSolutionFlowModule_ProvideNfcFlowScreenDependenciesFactory create(
      TicketsSolutionFlowModule module,
      Provider<ViewModelProvider.Factory> nfcFlowVmFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<NfcServicePrioritiesManager> nfcServicePrioritiesManagerProvider) {
    return new TicketsSolutionFlowModule_ProvideNfcFlowScreenDependenciesFactory(module, nfcFlowVmFactoryProvider, themeProvider, nfcServicePrioritiesManagerProvider);
  }

  /**
   * Static so already resolved values can go straight to the module method and still get the same
   * null check.
   */
  public static NfcFlowScreenDependencies provideNfcFlowScreenDependencies(
      TicketsSolutionFlowModule instance, ViewModelProvider.Factory nfcFlowVmFactory,
      ThemeProvider themeProvider, NfcServicePrioritiesManager nfcServicePrioritiesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcFlowScreenDependencies(nfcFlowVmFactory, themeProvider, nfcServicePrioritiesManager));
  }
}
