/*
 * Supplies a LocalTicketsRepo by delegating to the module's ticketsRepository method. On each get
 * it pulls a mapper and a DAO from their providers and hands them, with the stored module, to the
 * static ticketsRepository helper, which rejects a null result. Nothing is cached here, so every
 * get call builds through the module again.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.data.db.TicketsDao;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsEntityMapper;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;

public final class TicketsSolutionCoreModule_TicketsRepositoryFactory implements Factory<LocalTicketsRepo> {
  private final TicketsSolutionCoreModule module;

  private final Provider<TicketsEntityMapper> ticketsEntityMapperProvider;

  private final Provider<TicketsDao> ticketsDaoProvider;

  public TicketsSolutionCoreModule_TicketsRepositoryFactory(TicketsSolutionCoreModule module,
      Provider<TicketsEntityMapper> ticketsEntityMapperProvider,
      Provider<TicketsDao> ticketsDaoProvider) {
    this.module = module;
    this.ticketsEntityMapperProvider = ticketsEntityMapperProvider;
    this.ticketsDaoProvider = ticketsDaoProvider;
  }

  @Override
  public LocalTicketsRepo get() {
    // Both providers are queried afresh on each call, mapper first and then DAO, before the module
    // is asked for the repo.
    return ticketsRepository(module, ticketsEntityMapperProvider.get(), ticketsDaoProvider.get());
  }

  public static TicketsSolutionCoreModule_TicketsRepositoryFactory create(
      TicketsSolutionCoreModule module, Provider<TicketsEntityMapper> ticketsEntityMapperProvider,
      Provider<TicketsDao> ticketsDaoProvider) {
    return new TicketsSolutionCoreModule_TicketsRepositoryFactory(module, ticketsEntityMapperProvider, ticketsDaoProvider);
  }

  public static LocalTicketsRepo ticketsRepository(TicketsSolutionCoreModule instance,
      TicketsEntityMapper ticketsEntityMapper, TicketsDao ticketsDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get or of this helper never receive a null repo.
    return Preconditions.checkNotNullFromProvides(instance.ticketsRepository(ticketsEntityMapper, ticketsDao));
  }
}
