/*
 * Supplies a TicketsStatManager built by the module's ticketsStatManager method from a
 * Solution.Analytics instance. Each get() reads the analytics provider and calls the module again,
 * so this class keeps no manager between calls.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;

public final class TicketsSolutionFlowModule_TicketsStatManagerFactory implements Factory<TicketsStatManager> {
  private final TicketsSolutionFlowModule module;

  /**
   * Analytics source; read lazily at each get(), not when the factory is constructed.
   */
  private final Provider<Solution.Analytics> analyticsProvider;

  public TicketsSolutionFlowModule_TicketsStatManagerFactory(TicketsSolutionFlowModule module,
      Provider<Solution.Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TicketsStatManager get() {
    return ticketsStatManager(module, analyticsProvider.get());
  }

  public static TicketsSolutionFlowModule_TicketsStatManagerFactory create(
      TicketsSolutionFlowModule module, Provider<Solution.Analytics> analyticsProvider) {
    return new TicketsSolutionFlowModule_TicketsStatManagerFactory(module, analyticsProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a manager.
   */
  public static TicketsStatManager ticketsStatManager(TicketsSolutionFlowModule instance,
      Solution.Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.ticketsStatManager(analytics));
  }
}
