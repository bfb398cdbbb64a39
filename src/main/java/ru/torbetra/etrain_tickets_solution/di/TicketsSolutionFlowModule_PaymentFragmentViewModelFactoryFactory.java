/*
 * Builds the PaymentFragmentViewModelFactory by calling the flow module's
 * paymentFragmentViewModelFactory method with a coordinator, a payment interactor, a stats manager
 * and an Analytics instance. The four are pulled from their providers on every get() in that
 * order. The module's result is passed through checkNotNullFromProvides, so a null fails here with
 * a NullPointerException instead of surfacing later.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.TicketsSolutionCoordinator;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModelFactory;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TicketsSolutionFlowModule_PaymentFragmentViewModelFactoryFactory implements Factory<PaymentFragmentViewModelFactory> {
  private final TicketsSolutionFlowModule module;

  private final Provider<TicketsSolutionCoordinator> coordinatorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The module is held as a plain instance because its method does the building. The other four
   * inputs are held as providers, so they are resolved only when get() runs, not when this factory
   * is constructed.
   */
  public TicketsSolutionFlowModule_PaymentFragmentViewModelFactoryFactory(
      TicketsSolutionFlowModule module, Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentFragmentViewModelFactory get() {
    // Each call reaches the module method again and this class keeps nothing, so any reuse of the
    // returned view-model factory must come from the module or from the caller.
    return paymentFragmentViewModelFactory(module, coordinatorProvider.get(), paymentInteractorProvider.get(), ticketsStatManagerProvider.get(), analyticsProvider.get());
  }

  public static TicketsSolutionFlowModule_PaymentFragmentViewModelFactoryFactory create(
      TicketsSolutionFlowModule module, Provider<TicketsSolutionCoordinator> coordinatorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new TicketsSolutionFlowModule_PaymentFragmentViewModelFactoryFactory(module, coordinatorProvider, paymentInteractorProvider, ticketsStatManagerProvider, analyticsProvider);
  }

  /**
   * Static so the same module call and null check can run on values that are already resolved,
   * bypassing the providers.
   */
  public static PaymentFragmentViewModelFactory paymentFragmentViewModelFactory(
      TicketsSolutionFlowModule instance, TicketsSolutionCoordinator coordinator,
      PaymentInteractor paymentInteractor, TicketsStatManager ticketsStatManager,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.paymentFragmentViewModelFactory(coordinator, paymentInteractor, ticketsStatManager, analytics));
  }
}
