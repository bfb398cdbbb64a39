/*
 * Supplies the ViewModelProvider.Factory produced by the flow module's nfcFlowVmFactory method.
 * That method needs six collaborators: the coordinator, the local tickets repository, the stats
 * manager, the CppkNfcDelegate, the ticket activation interactor and the telemetry object. Each
 * get() fetches all six from their providers in that order and passes them to the module method.
 * None of them is wrapped in a Lazy, so all six are obtained as soon as get() runs. A null from
 * the module method raises a NullPointerException through checkNotNullFromProvides.
 */
package ru.torbetra.etrain_tickets_solution.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.telemetry.EtrainTicketsTelemetry;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegate;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;

public final class TicketsSolutionFlowModule_NfcFlowVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketsSolutionFlowModule module;

  /**
   * Each provider below stays unresolved until get(), so constructing this factory object creates
   * none of the six dependencies.
   */
  private final Provider<TicketsSolutionCoordinator> coordinatorProvider;

  private final Provider<LocalTicketsRepo> localTicketsRepoProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  private final Provider<CppkNfcDelegate> cppkNfcDelegateProvider;

  private final Provider<TicketActivationInteractor> ticketActivationInteractorProvider;

  private final Provider<EtrainTicketsTelemetry> etrainTicketsTelemetryProvider;

  /**
   * The parameter order must match create and nfcFlowVmFactory; the six dependency types all
   * differ, so a mismatch would not compile.
   */
  public TicketsSolutionFlowModule_NfcFlowVmFactoryFactory(TicketsSolutionFlowModule module,
      Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<CppkNfcDelegate> cppkNfcDelegateProvider,
      Provider<TicketActivationInteractor> ticketActivationInteractorProvider,
      Provider<EtrainTicketsTelemetry> etrainTicketsTelemetryProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.localTicketsRepoProvider = localTicketsRepoProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
    this.cppkNfcDelegateProvider = cppkNfcDelegateProvider;
    this.ticketActivationInteractorProvider = ticketActivationInteractorProvider;
    this.etrainTicketsTelemetryProvider = etrainTicketsTelemetryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every get() asks each provider again; whether the same repository or interactor object comes
    // back is up to those providers.
    return nfcFlowVmFactory(module, coordinatorProvider.get(), localTicketsRepoProvider.get(), ticketsStatManagerProvider.get(), cppkNfcDelegateProvider.get(), ticketActivationInteractorProvider.get(), etrainTicketsTelemetryProvider.get());
  }

  public static TicketsSolutionFlowModule_NfcFlowVmFactoryFactory create(
      TicketsSolutionFlowModule module, Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<CppkNfcDelegate> cppkNfcDelegateProvider,
      Provider<TicketActivationInteractor> ticketActivationInteractorProvider,
      Provider<EtrainTicketsTelemetry> etrainTicketsTelemetryProvider) {
    return new TicketsSolutionFlowModule_NfcFlowVmFactoryFactory(module, coordinatorProvider, localTicketsRepoProvider, ticketsStatManagerProvider, cppkNfcDelegateProvider, ticketActivationInteractorProvider, etrainTicketsTelemetryProvider);
  }

  /**
   * Static entry point used by get(); a caller with ready values can call it directly and still
   * get the null check.
   */
  public static ViewModelProvider.Factory nfcFlowVmFactory(TicketsSolutionFlowModule instance,
      TicketsSolutionCoordinator coordinator, LocalTicketsRepo localTicketsRepo,
      TicketsStatManager ticketsStatManager, CppkNfcDelegate cppkNfcDelegate,
      TicketActivationInteractor ticketActivationInteractor,
      EtrainTicketsTelemetry etrainTicketsTelemetry) {
    return Preconditions.checkNotNullFromProvides(instance.nfcFlowVmFactory(coordinator, localTicketsRepo, ticketsStatManager, cppkNfcDelegate, ticketActivationInteractor, etrainTicketsTelemetry));
  }
}
