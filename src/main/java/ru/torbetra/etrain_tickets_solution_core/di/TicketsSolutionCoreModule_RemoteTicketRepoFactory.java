/*
 * Builds a RemoteTicketsRepo by passing a TicketsSolutionApi, an OrderResponseMapper, a
 * TicketsMapper and an OrderRequestMapper to TicketsSolutionCoreModule.remoteTicketRepo. The type
 * it returns is the same one the ticket activation interactor factory takes as its only
 * dependency.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderRequestMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderResponseMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapper;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo;

public final class TicketsSolutionCoreModule_RemoteTicketRepoFactory implements Factory<RemoteTicketsRepo> {
  private final TicketsSolutionCoreModule module;

  private final Provider<TicketsSolutionApi> apiProvider;

  private final Provider<OrderResponseMapper> orderResponseMapperProvider;

  private final Provider<TicketsMapper> ticketsMapperProvider;

  private final Provider<OrderRequestMapper> orderRequestMapperProvider;

  /**
   * The two order mappers have different types, so swapping them in a call fails to compile, and
   * create and the static method both keep this same argument order.
   */
  public TicketsSolutionCoreModule_RemoteTicketRepoFactory(TicketsSolutionCoreModule module,
      Provider<TicketsSolutionApi> apiProvider,
      Provider<OrderResponseMapper> orderResponseMapperProvider,
      Provider<TicketsMapper> ticketsMapperProvider,
      Provider<OrderRequestMapper> orderRequestMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.orderResponseMapperProvider = orderResponseMapperProvider;
    this.ticketsMapperProvider = ticketsMapperProvider;
    this.orderRequestMapperProvider = orderRequestMapperProvider;
  }

  @Override
  public RemoteTicketsRepo get() {
    // Providers are read left to right on every call, the API first and the request mapper last,
    // and nothing is cached between calls.
    return remoteTicketRepo(module, apiProvider.get(), orderResponseMapperProvider.get(), ticketsMapperProvider.get(), orderRequestMapperProvider.get());
  }

  public static TicketsSolutionCoreModule_RemoteTicketRepoFactory create(
      TicketsSolutionCoreModule module, Provider<TicketsSolutionApi> apiProvider,
      Provider<OrderResponseMapper> orderResponseMapperProvider,
      Provider<TicketsMapper> ticketsMapperProvider,
      Provider<OrderRequestMapper> orderRequestMapperProvider) {
    return new TicketsSolutionCoreModule_RemoteTicketRepoFactory(module, apiProvider, orderResponseMapperProvider, ticketsMapperProvider, orderRequestMapperProvider);
  }

  public static RemoteTicketsRepo remoteTicketRepo(TicketsSolutionCoreModule instance,
      TicketsSolutionApi api, OrderResponseMapper orderResponseMapper, TicketsMapper ticketsMapper,
      OrderRequestMapper orderRequestMapper) {
    // The static form takes resolved instances directly, and a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.remoteTicketRepo(api, orderResponseMapper, ticketsMapper, orderRequestMapper));
  }
}
