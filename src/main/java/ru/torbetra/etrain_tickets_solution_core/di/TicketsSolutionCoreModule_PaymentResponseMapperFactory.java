/*
 * Supplies a PaymentResponseMapper, built by TicketsSolutionCoreModule.paymentResponseMapper from
 * an ApiMapper. It depends on the same ApiMapper type as the order response mapper factory, so
 * both mappers receive whatever ApiMapper the provider hands out.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.ApiMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentResponseMapper;

public final class TicketsSolutionCoreModule_PaymentResponseMapperFactory implements Factory<PaymentResponseMapper> {
  private final TicketsSolutionCoreModule module;

  private final Provider<ApiMapper> apiMapperProvider;

  public TicketsSolutionCoreModule_PaymentResponseMapperFactory(TicketsSolutionCoreModule module,
      Provider<ApiMapper> apiMapperProvider) {
    this.module = module;
    this.apiMapperProvider = apiMapperProvider;
  }

  @Override
  public PaymentResponseMapper get() {
    // This factory stores no result, so every call fetches an ApiMapper and reaches the module
    // method again, and a null from the module throws NullPointerException.
    return paymentResponseMapper(module, apiMapperProvider.get());
  }

  public static TicketsSolutionCoreModule_PaymentResponseMapperFactory create(
      TicketsSolutionCoreModule module, Provider<ApiMapper> apiMapperProvider) {
    return new TicketsSolutionCoreModule_PaymentResponseMapperFactory(module, apiMapperProvider);
  }

  public static PaymentResponseMapper paymentResponseMapper(TicketsSolutionCoreModule instance,
      ApiMapper apiMapper) {
    return Preconditions.checkNotNullFromProvides(instance.paymentResponseMapper(apiMapper));
  }
}
