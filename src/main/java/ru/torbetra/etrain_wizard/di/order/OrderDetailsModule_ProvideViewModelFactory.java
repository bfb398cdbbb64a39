/*
 * Creates OrderDetailsViewModel instances for Dagger by calling
 * OrderDetailsModule.provideViewModel. The factory keeps the module and seven providers fixed from
 * construction. get() resolves each provider in turn and passes the values to the static
 * provideViewModel, which makes the module call and rejects a null result.
 * DaggerOrderDetailsComponent wraps this factory in DoubleCheck, so there get() runs once per
 * component.
 */
package ru.torbetra.etrain_wizard.di.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics;
import ru.torbetra.etrain_wizard.data.mapper.OrderDetailsDataMapper;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsInput;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsOutput;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModel;
import ru.torbetra.etrain_wizard_core.data.PassengerRepo;

public final class OrderDetailsModule_ProvideViewModelFactory implements Factory<OrderDetailsViewModel> {
  private final OrderDetailsModule module;

  private final Provider<Observable<OrderDetailsInput>> inputProvider;

  /**
   * The wildcard ? super OrderDetailsOutput lets a callback that accepts any supertype of
   * OrderDetailsOutput serve as the output handler.
   */
  private final Provider<Function1<? super OrderDetailsOutput, Unit>> outputProvider;

  private final Provider<PassengerRepo> passengerRepoProvider;

  private final Provider<OrderDetailsDataMapper> mapperProvider;

  private final Provider<WizardStatManager> wizardStatManagerProvider;

  private final Provider<AuthStatusProvider> authStatusProvider;

  private final Provider<FinalScreenAnalytics> finalScreenAnalyticsProvider;

  public OrderDetailsModule_ProvideViewModelFactory(OrderDetailsModule module,
      Provider<Observable<OrderDetailsInput>> inputProvider,
      Provider<Function1<? super OrderDetailsOutput, Unit>> outputProvider,
      Provider<PassengerRepo> passengerRepoProvider, Provider<OrderDetailsDataMapper> mapperProvider,
      Provider<WizardStatManager> wizardStatManagerProvider,
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<FinalScreenAnalytics> finalScreenAnalyticsProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
    this.passengerRepoProvider = passengerRepoProvider;
    this.mapperProvider = mapperProvider;
    this.wizardStatManagerProvider = wizardStatManagerProvider;
    this.authStatusProvider = authStatusProvider;
    this.finalScreenAnalyticsProvider = finalScreenAnalyticsProvider;
  }

  /**
   * Stores the providers without resolving them, so nothing is fetched until get() is called; the
   * arguments are not checked for null.
   */
  public static OrderDetailsModule_ProvideViewModelFactory create(OrderDetailsModule module,
      Provider<Observable<OrderDetailsInput>> inputProvider,
      Provider<Function1<? super OrderDetailsOutput, Unit>> outputProvider,
      Provider<PassengerRepo> passengerRepoProvider, Provider<OrderDetailsDataMapper> mapperProvider,
      Provider<WizardStatManager> wizardStatManagerProvider,
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<FinalScreenAnalytics> finalScreenAnalyticsProvider) {
    return new OrderDetailsModule_ProvideViewModelFactory(module, inputProvider, outputProvider, passengerRepoProvider, mapperProvider, wizardStatManagerProvider, authStatusProvider, finalScreenAnalyticsProvider);
  }

  public static OrderDetailsViewModel provideViewModel(OrderDetailsModule instance,
      Observable<OrderDetailsInput> input, Function1<? super OrderDetailsOutput, Unit> output,
      PassengerRepo passengerRepo, OrderDetailsDataMapper mapper,
      WizardStatManager wizardStatManager, AuthStatusProvider authStatusProvider,
      FinalScreenAnalytics finalScreenAnalytics) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of passing null on to whoever requested the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(input, output, passengerRepo, mapper, wizardStatManager, authStatusProvider, finalScreenAnalytics));
  }

  @Override
  public OrderDetailsViewModel get() {
    // Providers are resolved left to right in the module's parameter order, and if any provider
    // throws, the module is not called. The mapper comes from whatever provider was passed in; in
    // the component it is a memoized one shared across calls.
    return provideViewModel(module, inputProvider.get(), outputProvider.get(), passengerRepoProvider.get(), mapperProvider.get(), wizardStatManagerProvider.get(), authStatusProvider.get(), finalScreenAnalyticsProvider.get());
  }
}
