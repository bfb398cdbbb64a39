/*
 * Supplies a TicketsMapper, the type that the payment interactor and remote tickets repository
 * factories also take, built by TicketsSolutionCoreModule.ticketsMapper without arguments.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapper;

public final class TicketsSolutionCoreModule_TicketsMapperFactory implements Factory<TicketsMapper> {
  private final TicketsSolutionCoreModule module;

  public TicketsSolutionCoreModule_TicketsMapperFactory(TicketsSolutionCoreModule module) {
    this.module = module;
  }

  @Override
  public TicketsMapper get() {
    return ticketsMapper(module);
  }

  public static TicketsSolutionCoreModule_TicketsMapperFactory create(
      TicketsSolutionCoreModule module) {
    return new TicketsSolutionCoreModule_TicketsMapperFactory(module);
  }

  public static TicketsMapper ticketsMapper(TicketsSolutionCoreModule instance) {
    // No state besides the module is kept, and a null result makes this throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ticketsMapper());
  }
}
