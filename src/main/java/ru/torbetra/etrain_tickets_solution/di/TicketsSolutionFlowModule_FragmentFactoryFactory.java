/*
 * Builds the TicketsSolutionFragmentFactory through the flow module's fragmentFactory method. On
 * each get(), the ThemeProvider, the EtrainTicketsBduiProvider and the DispatchersProvider are
 * fetched right away. The payment, activated-ticket, ticket, terminal-scan, success and
 * tickets-list view-model factories and the NFC screen dependencies are instead wrapped with
 * DoubleCheck.lazy. Those seven are not built when the fragment factory is created. Each is built
 * on its first Lazy.get() and then reused by that same Lazy. A non-null result is enforced by
 * checkNotNullFromProvides.
 */
package ru.torbetra.etrain_tickets_solution.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFragmentFactory;
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowScreenDependencies;
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModelFactory;
import ru.torbetra.etrain_tickets_solution.presentation.ticket.TicketViewModel;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class TicketsSolutionFlowModule_FragmentFactoryFactory implements Factory<TicketsSolutionFragmentFactory> {
  private final TicketsSolutionFlowModule module;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<EtrainTicketsBduiProvider> bduiProvider;

  private final Provider<PaymentFragmentViewModelFactory> paymentFragmentViewModelFactoryProvider;

  /**
   * Four fields share the type Provider<ViewModelProvider.Factory>, so the compiler cannot catch
   * two of them being swapped. Only the parameter order of the constructor and create keeps each
   * one matched to its name.
   */
  private final Provider<ViewModelProvider.Factory> activatedTicketVmFactoryProvider;

  /**
   * Typed as TicketViewModel.Factory rather than ViewModelProvider.Factory, so it cannot be mixed
   * up with the four same-typed providers.
   */
  private final Provider<TicketViewModel.Factory> ticketVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> terminalScanVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> successVmFactoryProvider;

  private final Provider<ViewModelProvider.Factory> ticketsListVmFactoryProvider;

  private final Provider<NfcFlowScreenDependencies> nfcFlowScreenDependenciesProvider;

  /**
   * Unlike the seven lazily wrapped inputs, this one is resolved in get() and passed as a plain
   * value.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  public TicketsSolutionFlowModule_FragmentFactoryFactory(TicketsSolutionFlowModule module,
      Provider<ThemeProvider> themeProvider, Provider<EtrainTicketsBduiProvider> bduiProvider,
      Provider<PaymentFragmentViewModelFactory> paymentFragmentViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activatedTicketVmFactoryProvider,
      Provider<TicketViewModel.Factory> ticketVmFactoryProvider,
      Provider<ViewModelProvider.Factory> terminalScanVmFactoryProvider,
      Provider<ViewModelProvider.Factory> successVmFactoryProvider,
      Provider<ViewModelProvider.Factory> ticketsListVmFactoryProvider,
      Provider<NfcFlowScreenDependencies> nfcFlowScreenDependenciesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.themeProvider = themeProvider;
    this.bduiProvider = bduiProvider;
    this.paymentFragmentViewModelFactoryProvider = paymentFragmentViewModelFactoryProvider;
    this.activatedTicketVmFactoryProvider = activatedTicketVmFactoryProvider;
    this.ticketVmFactoryProvider = ticketVmFactoryProvider;
    this.terminalScanVmFactoryProvider = terminalScanVmFactoryProvider;
    this.successVmFactoryProvider = successVmFactoryProvider;
    this.ticketsListVmFactoryProvider = ticketsListVmFactoryProvider;
    this.nfcFlowScreenDependenciesProvider = nfcFlowScreenDependenciesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TicketsSolutionFragmentFactory get() {
    // DoubleCheck.lazy makes a new caching wrapper on every call, so the caching belongs to one
    // fragment factory. Two get() calls give two fragment factories, and each of their Lazy values
    // builds its own object once, unless the underlying provider already returns a shared one. The
    // eager arguments are evaluated left to right: theme, then the EtrainTicketsBduiProvider, then
    // dispatchers last.
    return fragmentFactory(module, themeProvider.get(), bduiProvider.get(), DoubleCheck.lazy(paymentFragmentViewModelFactoryProvider), DoubleCheck.lazy(activatedTicketVmFactoryProvider), DoubleCheck.lazy(ticketVmFactoryProvider), DoubleCheck.lazy(terminalScanVmFactoryProvider), DoubleCheck.lazy(successVmFactoryProvider), DoubleCheck.lazy(ticketsListVmFactoryProvider), DoubleCheck.lazy(nfcFlowScreenDependenciesProvider), dispatchersProvider.get());
  }

  /**
   * Takes the same eleven arguments in the same order as the constructor; the four same-typed
   * view-model factory providers must keep that exact order.
   */
  public static TicketsSolutionFlowModule_FragmentFactoryFactory create(
      TicketsSolutionFlowModule module, Provider<ThemeProvider> themeProvider,
      Provider<EtrainTicketsBduiProvider> bduiProvider,
      Provider<PaymentFragmentViewModelFactory> paymentFragmentViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> activatedTicketVmFactoryProvider,
      Provider<TicketViewModel.Factory> ticketVmFactoryProvider,
      Provider<ViewModelProvider.Factory> terminalScanVmFactoryProvider,
      Provider<ViewModelProvider.Factory> successVmFactoryProvider,
      Provider<ViewModelProvider.Factory> ticketsListVmFactoryProvider,
      Provider<NfcFlowScreenDependencies> nfcFlowScreenDependenciesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TicketsSolutionFlowModule_FragmentFactoryFactory(module, themeProvider, bduiProvider, paymentFragmentViewModelFactoryProvider, activatedTicketVmFactoryProvider, ticketVmFactoryProvider, terminalScanVmFactoryProvider, successVmFactoryProvider, ticketsListVmFactoryProvider, nfcFlowScreenDependenciesProvider, dispatchersProvider);
  }

  /**
   * Takes Lazy values, so a caller using this static method directly decides when each dependency
   * gets built. The module receives the Lazy wrappers themselves, not their contents.
   */
  public static TicketsSolutionFragmentFactory fragmentFactory(TicketsSolutionFlowModule instance,
      ThemeProvider themeProvider, EtrainTicketsBduiProvider bdui,
      Lazy<PaymentFragmentViewModelFactory> paymentFragmentViewModelFactoryProvider,
      Lazy<ViewModelProvider.Factory> activatedTicketVmFactoryProvider,
      Lazy<TicketViewModel.Factory> ticketVmFactoryProvider,
      Lazy<ViewModelProvider.Factory> terminalScanVmFactoryProvider,
      Lazy<ViewModelProvider.Factory> successVmFactoryProvider,
      Lazy<ViewModelProvider.Factory> ticketsListVmFactoryProvider,
      Lazy<NfcFlowScreenDependencies> nfcFlowScreenDependenciesProvider,
      DispatchersProvider dispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.fragmentFactory(themeProvider, bdui, paymentFragmentViewModelFactoryProvider, activatedTicketVmFactoryProvider, ticketVmFactoryProvider, terminalScanVmFactoryProvider, successVmFactoryProvider, ticketsListVmFactoryProvider, nfcFlowScreenDependenciesProvider, dispatchersProvider));
  }
}
