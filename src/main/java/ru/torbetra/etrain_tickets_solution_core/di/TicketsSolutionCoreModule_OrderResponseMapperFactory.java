/*
 * Supplies an OrderResponseMapper by passing an ApiMapper, taken from its provider, to
 * TicketsSolutionCoreModule.orderResponseMapper. Callers either build an instance with create and
 * call get, or call the static orderResponseMapper directly when they already hold both arguments.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.ApiMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderResponseMapper;

public final class TicketsSolutionCoreModule_OrderResponseMapperFactory implements Factory<OrderResponseMapper> {
  private final TicketsSolutionCoreModule module;

  private final Provider<ApiMapper> apiMapperProvider;

  public TicketsSolutionCoreModule_OrderResponseMapperFactory(TicketsSolutionCoreModule module,
      Provider<ApiMapper> apiMapperProvider) {
    this.module = module;
    this.apiMapperProvider = apiMapperProvider;
  }

  @Override
  public OrderResponseMapper get() {
    // The ApiMapper is fetched from its provider on every call and nothing is cached here, so each
    // get reaches the module method again.
    return orderResponseMapper(module, apiMapperProvider.get());
  }

  public static TicketsSolutionCoreModule_OrderResponseMapperFactory create(
      TicketsSolutionCoreModule module, Provider<ApiMapper> apiMapperProvider) {
    return new TicketsSolutionCoreModule_OrderResponseMapperFactory(module, apiMapperProvider);
  }

  public static OrderResponseMapper orderResponseMapper(TicketsSolutionCoreModule instance,
      ApiMapper apiMapper) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of handing null on.
    return Preconditions.checkNotNullFromProvides(instance.orderResponseMapper(apiMapper));
  }
}
