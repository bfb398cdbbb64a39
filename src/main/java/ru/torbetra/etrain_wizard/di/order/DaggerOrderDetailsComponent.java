/*
 * Builds the Dagger component that hands out the order-details view model. Callers get a Builder
 * from builder(), set each dependency, and call build(). build() checks that all seven required
 * values are present, supplies a default OrderDetailsModule if none was given, and creates
 * OrderDetailsComponentImpl. That implementation wraps each supplied instance in a provider and
 * memoizes the mapper and the view model with DoubleCheck. getViewModel() then returns the
 * memoized view model. The Builder's fields are read only in build().
 */
package ru.torbetra.etrain_wizard.di.order;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics;
import ru.torbetra.etrain_wizard.data.mapper.OrderDetailsDataMapper;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsInput;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsOutput;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModel;
import ru.torbetra.etrain_wizard_core.data.PassengerRepo;

public final class DaggerOrderDetailsComponent {
  /**
   * Private so the class is reached only through the static builder() method.
   */
  private DaggerOrderDetailsComponent() {
  }

  public static OrderDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a null argument fails at the call
   * rather than at build(). Calling a setter twice overwrites the earlier value.
   */
  private static final class Builder implements OrderDetailsComponent.Builder {
    private OrderDetailsModule orderDetailsModule;

    private PassengerRepo passengerRepo;

    private Observable<OrderDetailsInput> input;

    private Function1<? super OrderDetailsOutput, Unit> output;

    private PaymentInteractor paymentInteractor;

    private AuthStatusProvider authStatusProvider;

    private WizardStatManager statManager;

    private FinalScreenAnalytics finalScreenAnalytics;

    @Override
    public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }

    @Override
    public Builder passengerRepo(PassengerRepo passengerRepo) {
      this.passengerRepo = Preconditions.checkNotNull(passengerRepo);
      return this;
    }

    @Override
    public Builder input(Observable<OrderDetailsInput> input) {
      this.input = Preconditions.checkNotNull(input);
      return this;
    }

    @Override
    public Builder output(Function1<? super OrderDetailsOutput, Unit> onAction) {
      this.output = Preconditions.checkNotNull(onAction);
      return this;
    }

    @Override
    public Builder paymentInteractor(PaymentInteractor paymentInteractor) {
      this.paymentInteractor = Preconditions.checkNotNull(paymentInteractor);
      return this;
    }

    @Override
    public Builder authStatusProvider(AuthStatusProvider authStatusProvider) {
      this.authStatusProvider = Preconditions.checkNotNull(authStatusProvider);
      return this;
    }

    @Override
    public Builder statManager(WizardStatManager wizardStatManager) {
      this.statManager = Preconditions.checkNotNull(wizardStatManager);
      return this;
    }

    @Override
    public Builder finalScreenAnalytics(FinalScreenAnalytics finalScreenAnalytics) {
      this.finalScreenAnalytics = Preconditions.checkNotNull(finalScreenAnalytics);
      return this;
    }

    @Override
    public OrderDetailsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the given class while a field
      // is still null. The checks run in this order, so only the first missing dependency is
      // reported. input and output are reported as Observable and Function1, not by their type
      // arguments.
      Preconditions.checkBuilderRequirement(passengerRepo, PassengerRepo.class);
      Preconditions.checkBuilderRequirement(input, Observable.class);
      Preconditions.checkBuilderRequirement(output, Function1.class);
      Preconditions.checkBuilderRequirement(paymentInteractor, PaymentInteractor.class);
      Preconditions.checkBuilderRequirement(authStatusProvider, AuthStatusProvider.class);
      Preconditions.checkBuilderRequirement(statManager, WizardStatManager.class);
      Preconditions.checkBuilderRequirement(finalScreenAnalytics, FinalScreenAnalytics.class);
      // The module is the one optional dependency; when it was never set, a default instance is
      // created here.
      if (orderDetailsModule == null) {
        this.orderDetailsModule = new OrderDetailsModule();
      }
      return new OrderDetailsComponentImpl(orderDetailsModule, passengerRepo, input, output, paymentInteractor, authStatusProvider, statManager, finalScreenAnalytics);
    }
  }

  /**
   * Holds the provider graph for one built component, so each build() call yields a separate
   * instance with its own memoized mapper and view model.
   */
  private static final class OrderDetailsComponentImpl implements OrderDetailsComponent {
    private final OrderDetailsComponentImpl orderDetailsComponentImpl = this;

    Provider<Observable<OrderDetailsInput>> inputProvider;

    Provider<Function1<? super OrderDetailsOutput, Unit>> outputProvider;

    Provider<PassengerRepo> passengerRepoProvider;

    Provider<OrderDetailsDataMapper> provideOrderDetailsMapperProvider;

    Provider<WizardStatManager> statManagerProvider;

    Provider<AuthStatusProvider> authStatusProvider;

    Provider<FinalScreenAnalytics> finalScreenAnalyticsProvider;

    Provider<OrderDetailsViewModel> provideViewModelProvider;

    OrderDetailsComponentImpl(OrderDetailsModule orderDetailsModuleParam,
        PassengerRepo passengerRepoParam, Observable<OrderDetailsInput> inputParam,
        Function1<? super OrderDetailsOutput, Unit> outputParam,
        PaymentInteractor paymentInteractorParam, AuthStatusProvider authStatusProviderParam,
        WizardStatManager statManagerParam, FinalScreenAnalytics finalScreenAnalyticsParam) {

      initialize(orderDetailsModuleParam, passengerRepoParam, inputParam, outputParam, paymentInteractorParam, authStatusProviderParam, statManagerParam, finalScreenAnalyticsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderDetailsModule orderDetailsModuleParam,
        final PassengerRepo passengerRepoParam, final Observable<OrderDetailsInput> inputParam,
        final Function1<? super OrderDetailsOutput, Unit> outputParam,
        final PaymentInteractor paymentInteractorParam,
        final AuthStatusProvider authStatusProviderParam,
        final WizardStatManager statManagerParam,
        final FinalScreenAnalytics finalScreenAnalyticsParam) {
      // The plain instances are wrapped first because the view-model factory created below
      // captures these provider fields when it is built. Assigning them afterwards would hand it
      // null providers.
      this.inputProvider = InstanceFactory.create(inputParam);
      this.outputProvider = InstanceFactory.create(outputParam);
      this.passengerRepoProvider = InstanceFactory.create(passengerRepoParam);
      // DoubleCheck caches the first mapper produced, so the module's provideOrderDetailsMapper
      // runs at most once per component and the view model receives that shared mapper.
      this.provideOrderDetailsMapperProvider = DoubleCheck.provider(OrderDetailsModule_ProvideOrderDetailsMapperFactory.create(orderDetailsModuleParam));
      this.statManagerProvider = InstanceFactory.create(statManagerParam);
      this.authStatusProvider = InstanceFactory.create(authStatusProviderParam);
      this.finalScreenAnalyticsProvider = InstanceFactory.create(finalScreenAnalyticsParam);
      // The provider arguments follow the view-model factory's parameter order: input, output,
      // passenger repo, mapper, stat manager, auth status, then final-screen analytics.
      // DoubleCheck makes the resulting view model a single instance per component.
      this.provideViewModelProvider = DoubleCheck.provider(OrderDetailsModule_ProvideViewModelFactory.create(orderDetailsModuleParam, inputProvider, outputProvider, passengerRepoProvider, provideOrderDetailsMapperProvider, statManagerProvider, authStatusProvider, finalScreenAnalyticsProvider));
    }

    @Override
    public OrderDetailsViewModel getViewModel() {
      // Returns the same view model on every call for this component; the module's
      // provideViewModel runs only on the first call.
      return provideViewModelProvider.get();
    }
  }
}
