/*
 * Exposes TicketsSolutionCoreModule.ticketsOrderMapper as a Dagger Factory for TicketsOrderMapper.
 * The mapper needs no dependencies, so get() only forwards the held module through provideInstance
 * to proxyTicketsOrderMapper, and each call asks the module afresh.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper;

public final class TicketsSolutionCoreModule_TicketsOrderMapperFactory implements Factory<TicketsOrderMapper> {
  private final TicketsSolutionCoreModule module;

  public TicketsSolutionCoreModule_TicketsOrderMapperFactory(TicketsSolutionCoreModule module) {
    this.module = module;
  }

  @Override
  public TicketsOrderMapper get() {
    return provideInstance(module);
  }

  public static TicketsOrderMapper provideInstance(TicketsSolutionCoreModule module) {
    return proxyTicketsOrderMapper(module);
  }

  public static TicketsSolutionCoreModule_TicketsOrderMapperFactory create(
      TicketsSolutionCoreModule module) {
    return new TicketsSolutionCoreModule_TicketsOrderMapperFactory(module);
  }

  public static TicketsOrderMapper proxyTicketsOrderMapper(TicketsSolutionCoreModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.ticketsOrderMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
