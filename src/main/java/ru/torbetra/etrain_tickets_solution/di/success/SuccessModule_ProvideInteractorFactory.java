/*
 * Dagger factory for TicketsListInteractor that passes the orders repository, tickets repository,
 * TicketListConstructor and TicketsOrderMapper into SuccessModule.provideInteractor. The call path
 * runs get, then provideInstance, which resolves the four providers, then proxyProvideInteractor,
 * which calls the module and checks the result. This factory keeps no instance of its own. In
 * DaggerSuccessComponent it is wrapped in DoubleCheck, and its constructor provider is cached too.
 */
package ru.torbetra.etrain_tickets_solution.di.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructor;
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsOrderMapper;
import ru.torbetra.etrain_tickets_solution_core.data.repository.OrdersRepository;
import ru.torbetra.etrain_tickets_solution_core.data.repository.TicketsRepository;

@SuppressWarnings("all")
public final class SuccessModule_ProvideInteractorFactory implements Factory<TicketsListInteractor> {
  /**
   * The module instance whose provideInteractor does the actual construction.
   */
  private final SuccessModule module;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  /**
   * In DaggerSuccessComponent this is a DoubleCheck provider, so every interactor built there gets
   * the same constructor.
   */
  private final Provider<TicketListConstructor> ticketListConstructorProvider;

  private final Provider<TicketsOrderMapper> ticketsOrderMapperProvider;

  public SuccessModule_ProvideInteractorFactory(SuccessModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<TicketListConstructor> ticketListConstructorProvider,
      Provider<TicketsOrderMapper> ticketsOrderMapperProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.ticketListConstructorProvider = ticketListConstructorProvider;
    this.ticketsOrderMapperProvider = ticketsOrderMapperProvider;
  }

  @Override
  public TicketsListInteractor get() {
    // Each call rebuilds the interactor; single-instance behaviour depends on the caller wrapping
    // this factory.
    return provideInstance(module, ordersRepositoryProvider, ticketsRepositoryProvider, ticketListConstructorProvider, ticketsOrderMapperProvider);
  }

  public static TicketsListInteractor provideInstance(SuccessModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<TicketListConstructor> ticketListConstructorProvider,
      Provider<TicketsOrderMapper> ticketsOrderMapperProvider) {
    // All four providers are resolved on every call, in argument order, before the module method
    // runs.
    return proxyProvideInteractor(module, ordersRepositoryProvider.get(), ticketsRepositoryProvider.get(), ticketListConstructorProvider.get(), ticketsOrderMapperProvider.get());
  }

  public static SuccessModule_ProvideInteractorFactory create(SuccessModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<TicketListConstructor> ticketListConstructorProvider,
      Provider<TicketsOrderMapper> ticketsOrderMapperProvider) {
    // Keeps provider references only, so the providers must not be null if get is ever called.
    return new SuccessModule_ProvideInteractorFactory(module, ordersRepositoryProvider, ticketsRepositoryProvider, ticketListConstructorProvider, ticketsOrderMapperProvider);
  }

  public static TicketsListInteractor proxyProvideInteractor(SuccessModule instance,
      OrdersRepository ordersRepository, TicketsRepository ticketsRepository,
      TicketListConstructor constructor, TicketsOrderMapper ticketsOrderMapper) {
    // A null interactor from the module becomes a NullPointerException with this message rather
    // than propagating.
    return Preconditions.checkNotNull(instance.provideInteractor(ordersRepository, ticketsRepository, constructor, ticketsOrderMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
