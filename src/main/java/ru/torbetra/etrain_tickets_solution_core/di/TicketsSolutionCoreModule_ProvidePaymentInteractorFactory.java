/*
 * Wires a PaymentInteractor from four collaborators, a PaymentRepository, a LocalTicketsRepo, a
 * PaymentMapper and a TicketsMapper, all passed to
 * TicketsSolutionCoreModule.providePaymentInteractor. Each collaborator comes from its own
 * provider, and the factory only resolves and forwards them. How the interactor combines payment
 * calls with local ticket storage is decided by the module method and the interactor, not here.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentMapper;
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapper;
import ru.torbetra.etrain_tickets_solution_core.data.repository.PaymentRepository;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;

public final class TicketsSolutionCoreModule_ProvidePaymentInteractorFactory implements Factory<PaymentInteractor> {
  private final TicketsSolutionCoreModule module;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<LocalTicketsRepo> localTicketsRepoProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<TicketsMapper> ticketsMapperProvider;

  /**
   * The four providers have distinct types, so a mismatched argument fails to compile rather than
   * silently swapping dependencies.
   */
  public TicketsSolutionCoreModule_ProvidePaymentInteractorFactory(
      TicketsSolutionCoreModule module, Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<TicketsMapper> ticketsMapperProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.localTicketsRepoProvider = localTicketsRepoProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.ticketsMapperProvider = ticketsMapperProvider;
  }

  @Override
  public PaymentInteractor get() {
    // All four providers are queried on every call, in parameter order, and a provider that throws
    // makes get fail before the module method is reached.
    return providePaymentInteractor(module, paymentRepositoryProvider.get(), localTicketsRepoProvider.get(), paymentMapperProvider.get(), ticketsMapperProvider.get());
  }

  public static TicketsSolutionCoreModule_ProvidePaymentInteractorFactory create(
      TicketsSolutionCoreModule module, Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<TicketsMapper> ticketsMapperProvider) {
    return new TicketsSolutionCoreModule_ProvidePaymentInteractorFactory(module, paymentRepositoryProvider, localTicketsRepoProvider, paymentMapperProvider, ticketsMapperProvider);
  }

  public static PaymentInteractor providePaymentInteractor(TicketsSolutionCoreModule instance,
      PaymentRepository paymentRepository, LocalTicketsRepo localTicketsRepo,
      PaymentMapper paymentMapper, TicketsMapper ticketsMapper) {
    // Callers holding instances can use this static path and skip the providers, while a null from
    // the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentInteractor(paymentRepository, localTicketsRepo, paymentMapper, ticketsMapper));
  }
}
