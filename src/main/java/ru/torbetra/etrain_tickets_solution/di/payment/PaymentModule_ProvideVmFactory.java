/*
 * Turns PaymentModule's view-model method into a factory object. It stores a module and four
 * providers, and each get() reads every provider and calls PaymentModule.provideVm with those
 * values. The static create(...) builds such a factory, and the static provideVm(...) makes the
 * call for values already at hand. Nothing is kept between calls, so any reuse of the result comes
 * from whatever wraps this factory, such as the DoubleCheck in the payment component.
 */
package ru.torbetra.etrain_tickets_solution.di.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_tickets_solution.analytics.userway.PaymentScreenAnalytics;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModel;
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentOutput;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_ProvideVmFactory implements Factory<PaymentFragmentViewModel> {
  private final PaymentModule module;

  private final Provider<Function1<? super PaymentOutput, Unit>> outputProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<TicketsStatManager> ticketsStatManagerProvider;

  private final Provider<PaymentScreenAnalytics> paymentScreenAnalyticsProvider;

  // Only stores the module and providers; none of the providers is called until get().
  public PaymentModule_ProvideVmFactory(PaymentModule module,
      Provider<Function1<? super PaymentOutput, Unit>> outputProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<PaymentScreenAnalytics> paymentScreenAnalyticsProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.ticketsStatManagerProvider = ticketsStatManagerProvider;
    this.paymentScreenAnalyticsProvider = paymentScreenAnalyticsProvider;
  }

  // Each call asks all four providers anew, in the order output, interactor, stats manager,
  // analytics, and returns whatever provideVm gives.
  @Override
  public PaymentFragmentViewModel get() {
    return provideVm(module, outputProvider.get(), paymentInteractorProvider.get(), ticketsStatManagerProvider.get(), paymentScreenAnalyticsProvider.get());
  }

  public static PaymentModule_ProvideVmFactory create(PaymentModule module,
      Provider<Function1<? super PaymentOutput, Unit>> outputProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<TicketsStatManager> ticketsStatManagerProvider,
      Provider<PaymentScreenAnalytics> paymentScreenAnalyticsProvider) {
    return new PaymentModule_ProvideVmFactory(module, outputProvider, paymentInteractorProvider, ticketsStatManagerProvider, paymentScreenAnalyticsProvider);
  }

  // Throws a NullPointerException if the module's method returns null, so callers never receive a
  // null view model.
  public static PaymentFragmentViewModel provideVm(PaymentModule instance,
      Function1<? super PaymentOutput, Unit> output, PaymentInteractor paymentInteractor,
      TicketsStatManager statManager, PaymentScreenAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideVm(output, paymentInteractor, statManager, analytics));
  }
}
