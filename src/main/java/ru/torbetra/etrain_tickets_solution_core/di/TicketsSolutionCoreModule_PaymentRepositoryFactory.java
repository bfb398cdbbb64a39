/*
 * Builds a PaymentRepository from a TicketsSolutionApi and a PaymentResponseMapper by handing both
 * to TicketsSolutionCoreModule.paymentRepository. The two providers are stored at construction but
 * read only inside get, so both dependencies are resolved when a repository is requested, not when
 * the factory is created.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentResponseMapper;
import ru.torbetra.etrain_tickets_solution_core.data.repository.PaymentRepository;

public final class TicketsSolutionCoreModule_PaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final TicketsSolutionCoreModule module;

  private final Provider<TicketsSolutionApi> apiProvider;

  private final Provider<PaymentResponseMapper> mapperProvider;

  public TicketsSolutionCoreModule_PaymentRepositoryFactory(TicketsSolutionCoreModule module,
      Provider<TicketsSolutionApi> apiProvider, Provider<PaymentResponseMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentRepository get() {
    // Java evaluates arguments left to right, so the API provider is queried before the mapper
    // provider on each call, and a failing API provider stops the call before the mapper is
    // fetched.
    return paymentRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static TicketsSolutionCoreModule_PaymentRepositoryFactory create(
      TicketsSolutionCoreModule module, Provider<TicketsSolutionApi> apiProvider,
      Provider<PaymentResponseMapper> mapperProvider) {
    return new TicketsSolutionCoreModule_PaymentRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static PaymentRepository paymentRepository(TicketsSolutionCoreModule instance,
      TicketsSolutionApi api, PaymentResponseMapper mapper) {
    // The static form lets callers pass ready-made dependencies, and a null repository from the
    // module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.paymentRepository(api, mapper));
  }
}
