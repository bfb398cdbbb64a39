/*
 * Produces a TicketsListInteractor by delegating to the module's provideTicketListInteractor,
 * passing it concrete dependencies pulled from four providers. A factory instance keeps the module
 * and the providers, and get() passes them to provideInstance. provideInstance resolves each
 * provider and hands the results to the proxy method, which rejects a null result. create is the
 * path the component uses to build the factory, and the static methods can also be called without
 * one.
 */
package ru.torbetra.etrain_tickets_solution.di.tickets_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructor;
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper;
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository;
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository;

public final class TicketsListModule_ProvideTicketListInteractorFactory
    implements Factory<TicketsListInteractor> {
  /**
   * Dependencies are held as providers rather than values, so nothing is resolved until get()
   * runs.
   */
  private final TicketsListModule module;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepoProvider;

  private final Provider<TicketListConstructor> ticketListConstructorProvider;

  private final Provider<TicketsOrderMapper> ticketsOrderMapperProvider;

  public TicketsListModule_ProvideTicketListInteractorFactory(
      TicketsListModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicketsRepository> ticketsRepoProvider,
      Provider<TicketListConstructor> ticketListConstructorProvider,
      Provider<TicketsOrderMapper> ticketsOrderMapperProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.ticketsRepoProvider = ticketsRepoProvider;
    this.ticketListConstructorProvider = ticketListConstructorProvider;
    this.ticketsOrderMapperProvider = ticketsOrderMapperProvider;
  }

  @Override
  public TicketsListInteractor get() {
    // Every call asks the providers again and calls the module again; reuse comes only from a
    // wrapper such as the DoubleCheck the component puts around this factory.
    return provideInstance(
        module,
        ordersRepositoryProvider,
        ticketsRepoProvider,
        ticketListConstructorProvider,
        ticketsOrderMapperProvider);
  }

  public static TicketsListInteractor provideInstance(
      TicketsListModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicketsRepository> ticketsRepoProvider,
      Provider<TicketListConstructor> ticketListConstructorProvider,
      Provider<TicketsOrderMapper> ticketsOrderMapperProvider) {
    // Providers are read in argument order: orders repository, tickets repository, list
    // constructor, mapper. If one of them throws, the ones after it are never read.
    return proxyProvideTicketListInteractor(
        module,
        ordersRepositoryProvider.get(),
        ticketsRepoProvider.get(),
        ticketListConstructorProvider.get(),
        ticketsOrderMapperProvider.get());
  }

  public static TicketsListModule_ProvideTicketListInteractorFactory create(
      TicketsListModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicketsRepository> ticketsRepoProvider,
      Provider<TicketListConstructor> ticketListConstructorProvider,
      Provider<TicketsOrderMapper> ticketsOrderMapperProvider) {
    // Only stores references; no provider is read here, so a provider's own dependencies may still
    // be unready when this runs.
    return new TicketsListModule_ProvideTicketListInteractorFactory(
        module,
        ordersRepositoryProvider,
        ticketsRepoProvider,
        ticketListConstructorProvider,
        ticketsOrderMapperProvider);
  }

  public static TicketsListInteractor proxyProvideTicketListInteractor(
      TicketsListModule instance,
      OrdersRepository ordersRepository,
      TicketsRepository ticketsRepo,
      TicketListConstructor ticketListConstructor,
      TicketsOrderMapper ticketsOrderMapper) {
    // A null from the module surfaces here as a NullPointerException carrying this message, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNull(
        instance.provideTicketListInteractor(
            ordersRepository, ticketsRepo, ticketListConstructor, ticketsOrderMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
