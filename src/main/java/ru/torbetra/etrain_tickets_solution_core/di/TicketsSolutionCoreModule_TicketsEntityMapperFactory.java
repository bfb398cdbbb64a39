/*
 * Supplies a TicketsEntityMapper from TicketsSolutionCoreModule.ticketsEntityMapper, a binding
 * with no dependencies, so only the module is stored.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsEntityMapper;

public final class TicketsSolutionCoreModule_TicketsEntityMapperFactory implements Factory<TicketsEntityMapper> {
  private final TicketsSolutionCoreModule module;

  public TicketsSolutionCoreModule_TicketsEntityMapperFactory(TicketsSolutionCoreModule module) {
    this.module = module;
  }

  @Override
  public TicketsEntityMapper get() {
    // Each call reaches the module method again, and a null result throws NullPointerException
    // through checkNotNullFromProvides.
    return ticketsEntityMapper(module);
  }

  public static TicketsSolutionCoreModule_TicketsEntityMapperFactory create(
      TicketsSolutionCoreModule module) {
    return new TicketsSolutionCoreModule_TicketsEntityMapperFactory(module);
  }

  public static TicketsEntityMapper ticketsEntityMapper(TicketsSolutionCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ticketsEntityMapper());
  }
}
