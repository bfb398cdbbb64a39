/*
 * Supplies the ViewModelProvider.Factory returned by the flow module's activatedTicketVmFactory
 * method. The module instance is fixed at construction, while the coordinator and the stats
 * manager are fetched fresh from their providers on every get(). The module's result goes through
 * checkNotNullFromProvides, so a null from the module method fails here with a
 * NullPointerException rather than later at first use.
 */
package ru.torbetra.etrain_tickets_solution.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;

public final class TicketsSolutionFlowModule_ActivatedTicketVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module whose activatedTicketVmFactory method does the actual building; the same instance
   * serves every get() call on this factory.
   */
  private final TicketsSolutionFlowModule module;

  private final Provider<TicketsSolutionCoordinator> coordinatorProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  public TicketsSolutionFlowModule_ActivatedTicketVmFactoryFactory(
      TicketsSolutionFlowModule module, Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return activatedTicketVmFactory(module, coordinatorProvider.get(), ticketsStatManagerProvider.get());
  }

  public static TicketsSolutionFlowModule_ActivatedTicketVmFactoryFactory create(
      TicketsSolutionFlowModule module, Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider) {
    return new TicketsSolutionFlowModule_ActivatedTicketVmFactoryFactory(module, coordinatorProvider, ticketsStatManagerProvider);
  }

  /**
   * Static so the same call and null check apply whether it is reached through get() or called
   * directly with ready values.
   */
  public static ViewModelProvider.Factory activatedTicketVmFactory(TicketsSolutionFlowModule instance,
      TicketsSolutionCoordinator coordinator, TicketsStatManager ticketsStatManager) {
    return Preconditions.checkNotNullFromProvides(instance.activatedTicketVmFactory(coordinator, ticketsStatManager));
  }
}
