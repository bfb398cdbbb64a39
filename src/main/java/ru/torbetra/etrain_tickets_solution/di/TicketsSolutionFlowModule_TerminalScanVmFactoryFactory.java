/*
 * Supplies the ViewModelProvider.Factory that the module's terminalScanVmFactory method builds
 * from eight dependencies: coordinator, local tickets repo, ticket activation interactor, stats
 * manager, telemetry, QR code analyzer, system time provider and dispatchers provider. The
 * constructor stores the module and the eight providers without reading any of them. Each get()
 * call resolves every provider, left to right, and passes the values to the static
 * terminalScanVmFactory, which calls the module and throws if it returns null. Nothing is cached,
 * so each get() yields whatever the module method builds on that call.
 */
package ru.torbetra.etrain_tickets_solution.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.QrCodeAnalyzer;
import ru.torbetra.etrain_tickets_solution.telemetry.EtrainTicketsTelemetry;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

public final class TicketsSolutionFlowModule_TerminalScanVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketsSolutionFlowModule module;

  private final Provider<TicketsSolutionCoordinator> coordinatorProvider;

  private final Provider<LocalTicketsRepo> localTicketsRepoProvider;

  private final Provider<TicketActivationInteractor> ticketActivationInteractorProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  private final Provider<EtrainTicketsTelemetry> etrainTicketsTelemetryProvider;

  /**
   * Supplies the QrCodeAnalyzer handed to the module; the module also has its own qrCodeAnalyzer
   * method, but which binding fills this provider is decided by whoever calls create or the
   * constructor.
   */
  private final Provider<QrCodeAnalyzer> qrCodeAnalyzerProvider;

  /**
   * The name drops the Provider suffix the other fields use, yet it still holds a Provider of
   * SystemTimeProvider, so get() must call get() on it to obtain the time source.
   */
  private final Provider<SystemTimeProvider> systemTimeProvider;

  /**
   * Likewise a Provider wrapping DispatchersProvider, read once per get() call.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  public TicketsSolutionFlowModule_TerminalScanVmFactoryFactory(TicketsSolutionFlowModule module,
      Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider,
      Provider<TicketActivationInteractor> ticketActivationInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<EtrainTicketsTelemetry> etrainTicketsTelemetryProvider,
      Provider<QrCodeAnalyzer> qrCodeAnalyzerProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.localTicketsRepoProvider = localTicketsRepoProvider;
    this.ticketActivationInteractorProvider = ticketActivationInteractorProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
    this.etrainTicketsTelemetryProvider = etrainTicketsTelemetryProvider;
    this.qrCodeAnalyzerProvider = qrCodeAnalyzerProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are read in this order, coordinator first and dispatchers last; a provider that
    // throws leaves the later ones unread and no view model factory is built.
    return terminalScanVmFactory(module, coordinatorProvider.get(), localTicketsRepoProvider.get(), ticketActivationInteractorProvider.get(), ticketsStatManagerProvider.get(), etrainTicketsTelemetryProvider.get(), qrCodeAnalyzerProvider.get(), systemTimeProvider.get(), dispatchersProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is read here.
   */
  public static TicketsSolutionFlowModule_TerminalScanVmFactoryFactory create(
      TicketsSolutionFlowModule module, Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider,
      Provider<TicketActivationInteractor> ticketActivationInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<EtrainTicketsTelemetry> etrainTicketsTelemetryProvider,
      Provider<QrCodeAnalyzer> qrCodeAnalyzerProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TicketsSolutionFlowModule_TerminalScanVmFactoryFactory(module, coordinatorProvider, localTicketsRepoProvider, ticketActivationInteractorProvider, ticketsStatManagerProvider, etrainTicketsTelemetryProvider, qrCodeAnalyzerProvider, systemTimeProvider, dispatchersProvider);
  }

  /**
   * Takes already-resolved values so callers holding them can build the factory from a module
   * directly; throws NullPointerException if the module returns null.
   */
  public static ViewModelProvider.Factory terminalScanVmFactory(TicketsSolutionFlowModule instance,
      TicketsSolutionCoordinator coordinator,
      LocalTicketsRepo localTicketsRepo, TicketActivationInteractor ticketActivationInteractor,
      TicketsStatManager ticketsStatManager, EtrainTicketsTelemetry etrainTicketsTelemetry,
      QrCodeAnalyzer qrCodeAnalyzer, SystemTimeProvider systemTimeProvider,
      DispatchersProvider dispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.terminalScanVmFactory(coordinator, localTicketsRepo, ticketActivationInteractor, ticketsStatManager, etrainTicketsTelemetry, qrCodeAnalyzer, systemTimeProvider, dispatchersProvider));
  }
}
