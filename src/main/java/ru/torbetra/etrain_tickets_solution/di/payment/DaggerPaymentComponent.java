/*
 * Assembles the payment screen's dependency graph and hands out its view model. A caller gets a
 * Builder from builder(), passes the interactor, output callback, stats manager and analytics, and
 * may also pass a PaymentModule; build() then produces a PaymentComponentImpl. That implementation
 * wraps each supplied object in a provider and chains the analytics providers into the view-model
 * provider, which getViewModel() resolves. Objects in the chain are created on the first
 * getViewModel() call and then reused for the life of that component instance.
 */
package ru.torbetra.etrain_tickets_solution.di.payment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_tickets_solution.analytics.userway.BillingScreenUserWayAnalytics;
import ru.torbetra.etrain_tickets_solution.analytics.userway.BillingScreenUserWayAnalytics_Factory;
import ru.torbetra.etrain_tickets_solution.analytics.userway.PaymentScreenAnalytics;
import ru.torbetra.etrain_tickets_solution.analytics.userway.PaymentScreenAnalytics_Factory;
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager;
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModel;
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentOutput;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings("all")
public final class DaggerPaymentComponent {
  /**
   * Private so that components are only made through builder().
   */
  private DaggerPaymentComponent() {
  }

  /**
   * Returns a fresh builder on each call, so separate callers never share pending settings.
   */
  public static PaymentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component. Each setter rejects null with a NullPointerException at
   * the call and returns the same builder for chaining. Calling a setter again replaces the
   * earlier value.
   */
  private static final class Builder implements PaymentComponent.Builder {
    private Analytics analytics;

    /**
     * Optional: it stays null unless paymentModule(...) is called, and build() fills it in.
     */
    private PaymentModule paymentModule;

    private PaymentInteractor paymentInteractor;

    private Function1<? super PaymentOutput, Unit> output;

    private TicketsStatManager statManager;

    private Builder() {
    }

    @Override
    public Builder analytics(Analytics analytics) {
      this.analytics = Preconditions.checkNotNull(analytics);
      return this;
    }

    @Override
    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    @Override
    public Builder paymentInteractor(PaymentInteractor paymentInteractor) {
      this.paymentInteractor = Preconditions.checkNotNull(paymentInteractor);
      return this;
    }

    @Override
    public Builder output(Function1<? super PaymentOutput, Unit> output) {
      this.output = Preconditions.checkNotNull(output);
      return this;
    }

    @Override
    public Builder statManager(TicketsStatManager statManager) {
      this.statManager = Preconditions.checkNotNull(statManager);
      return this;
    }

    @Override
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(paymentInteractor, PaymentInteractor.class);
      Preconditions.checkBuilderRequirement(output, Function1.class);
      Preconditions.checkBuilderRequirement(statManager, TicketsStatManager.class);
      Preconditions.checkBuilderRequirement(analytics, Analytics.class);
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      return new PaymentComponentImpl(paymentModule, paymentInteractor, output, statManager, analytics);
    }
  }

  /**
   * Holds the provider chain for one build() call; a component from another build() has its own
   * cached objects.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponentImpl = this;

    Provider<Function1<? super PaymentOutput, Unit>> outputProvider;

    Provider<PaymentInteractor> paymentInteractorProvider;

    Provider<TicketsStatManager> statManagerProvider;

    Provider<Analytics> analyticsProvider;

    Provider<BillingScreenUserWayAnalytics> billingScreenUserWayAnalyticsProvider;

    Provider<PaymentScreenAnalytics> paymentScreenAnalyticsProvider;

    Provider<PaymentFragmentViewModel> provideVmProvider;

    PaymentComponentImpl(PaymentModule paymentModule, PaymentInteractor paymentInteractorParam, Function1<? super PaymentOutput, Unit> outputParam, TicketsStatManager statManagerParam, Analytics analyticsParam) {

      initialize(paymentModule, paymentInteractorParam, outputParam, statManagerParam, analyticsParam);

    }

    /**
     * Order matters: each provider must exist before the factory that takes it is created.
     * Analytics feeds BillingScreenUserWayAnalytics, that feeds PaymentScreenAnalytics, and the
     * view-model factory takes PaymentScreenAnalytics along with the interactor, output and stats
     * manager. DoubleCheck runs each wrapped factory at most once and returns that same object
     * afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModule, final PaymentInteractor paymentInteractorParam, final Function1<? super PaymentOutput, Unit> outputParam, final TicketsStatManager statManagerParam, final Analytics analyticsParam) {
      this.outputProvider = InstanceFactory.create(outputParam);
      this.paymentInteractorProvider = InstanceFactory.create(paymentInteractorParam);
      this.statManagerProvider = InstanceFactory.create(statManagerParam);
      this.analyticsProvider = InstanceFactory.create(analyticsParam);
      this.billingScreenUserWayAnalyticsProvider = DoubleCheck.provider(BillingScreenUserWayAnalytics_Factory.create(analyticsProvider));
      this.paymentScreenAnalyticsProvider = DoubleCheck.provider(PaymentScreenAnalytics_Factory.create(billingScreenUserWayAnalyticsProvider));
      this.provideVmProvider = DoubleCheck.provider(PaymentModule_ProvideVmFactory.create(paymentModule, outputProvider, paymentInteractorProvider, statManagerProvider, paymentScreenAnalyticsProvider));
    }

    /**
     * The first call builds the whole chain; later calls return the same PaymentFragmentViewModel.
     */
    @Override
    public PaymentFragmentViewModel getViewModel() {
      return provideVmProvider.get();
    }
  }
}
