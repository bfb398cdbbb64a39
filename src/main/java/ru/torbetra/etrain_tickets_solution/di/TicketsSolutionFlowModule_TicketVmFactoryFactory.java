/*
 * Supplies a TicketViewModel.Factory, a different type from the ViewModelProvider.Factory the
 * neighbouring factories return, by passing the coordinator to the module's ticketVmFactory
 * method. The coordinator provider is read on every get() call, and a null result from the module
 * raises NullPointerException.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.presentation.ticket.TicketViewModel;

public final class TicketsSolutionFlowModule_TicketVmFactoryFactory implements Factory<TicketViewModel.Factory> {
  private final TicketsSolutionFlowModule module;

  /**
   * Only dependency; its value is fetched from the provider at each get() rather than held here.
   */
  private final Provider<TicketsSolutionCoordinator> coordinatorProvider;

  public TicketsSolutionFlowModule_TicketVmFactoryFactory(TicketsSolutionFlowModule module,
      Provider<TicketsSolutionCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public TicketViewModel.Factory get() {
    return ticketVmFactory(module, coordinatorProvider.get());
  }

  public static TicketsSolutionFlowModule_TicketVmFactoryFactory create(
      TicketsSolutionFlowModule module,
      Provider<TicketsSolutionCoordinator> coordinatorProvider) {
    return new TicketsSolutionFlowModule_TicketVmFactoryFactory(module, coordinatorProvider);
  }

  public static TicketViewModel.Factory ticketVmFactory(TicketsSolutionFlowModule instance,
      TicketsSolutionCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(instance.ticketVmFactory(coordinator));
  }
}
