/*
 * Supplies the OrderDetailsViewModelFactory built by WizardSolutionFlowModule from seven
 * dependencies: an event relay, the coordinator, the passenger repository, the stat manager, the
 * payment interactor, the auth status source and the final screen analytics. Each get resolves all
 * seven providers, in constructor order, and passes them with the module to the static
 * orderDetailsVmFactory. That method delegates to the module and rejects a null result. Nothing is
 * cached, so sharing of any dependency depends on its provider's scoping.
 */
package ru.torbetra.etrain_wizard.di;

import com.jakewharton.rxrelay2.PublishRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor;
import ru.torbetra.etrain_wizard.WizardSolutionCoordinator;
import ru.torbetra.etrain_wizard.WizardSolutionEvent;
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModelFactory;
import ru.torbetra.etrain_wizard_core.data.PassengerRepo;

/**
 * Quiets unchecked, raw-type and Kotlin internal-access warnings that the referenced types can
 * raise in Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WizardSolutionFlowModule_OrderDetailsVmFactoryFactory implements Factory<OrderDetailsViewModelFactory> {
  private final WizardSolutionFlowModule module;

  // The relay is handed over as is; whether screens share one relay depends on how this provider
  // is scoped.
  private final Provider<PublishRelay<WizardSolutionEvent>> eventsProvider;

  private final Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider;

  // The same repository type feeds the passenger info factory, so the two view-model factories can
  // share it if its provider returns one instance.
  private final Provider<PassengerRepo> passengerRepoProvider;

  private final Provider<WizardStatManager> wizardStatManagerProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<AuthStatusProvider> authStatusProviderProvider;

  private final Provider<FinalScreenAnalytics> finalScreenAnalyticsProvider;

  public WizardSolutionFlowModule_OrderDetailsVmFactoryFactory(WizardSolutionFlowModule module,
      Provider<PublishRelay<WizardSolutionEvent>> eventsProvider,
      Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider,
      Provider<PassengerRepo> passengerRepoProvider,
      Provider<WizardStatManager> wizardStatManagerProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<AuthStatusProvider> authStatusProviderProvider,
      Provider<FinalScreenAnalytics> finalScreenAnalyticsProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.wizardSolutionCoordinatorProvider = wizardSolutionCoordinatorProvider;
    this.passengerRepoProvider = passengerRepoProvider;
    this.wizardStatManagerProvider = wizardStatManagerProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.authStatusProviderProvider = authStatusProviderProvider;
    this.finalScreenAnalyticsProvider = finalScreenAnalyticsProvider;
  }

  @Override
  public OrderDetailsViewModelFactory get() {
    // The arguments must stay in the module method's parameter order; reordering two providers of
    // distinct types breaks compilation, which guards against mismatches.
    return orderDetailsVmFactory(module, eventsProvider.get(), wizardSolutionCoordinatorProvider.get(), passengerRepoProvider.get(), wizardStatManagerProvider.get(), paymentInteractorProvider.get(), authStatusProviderProvider.get(), finalScreenAnalyticsProvider.get());
  }

  public static WizardSolutionFlowModule_OrderDetailsVmFactoryFactory create(WizardSolutionFlowModule module,
      Provider<PublishRelay<WizardSolutionEvent>> eventsProvider,
      Provider<WizardSolutionCoordinator> wizardSolutionCoordinatorProvider,
      Provider<PassengerRepo> passengerRepoProvider,
      Provider<WizardStatManager> wizardStatManagerProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<AuthStatusProvider> authStatusProviderProvider,
      Provider<FinalScreenAnalytics> finalScreenAnalyticsProvider) {
    // Stores the module and providers only; nothing is resolved until get.
    return new WizardSolutionFlowModule_OrderDetailsVmFactoryFactory(module, eventsProvider, wizardSolutionCoordinatorProvider, passengerRepoProvider, wizardStatManagerProvider, paymentInteractorProvider, authStatusProviderProvider, finalScreenAnalyticsProvider);
  }

  public static OrderDetailsViewModelFactory orderDetailsVmFactory(WizardSolutionFlowModule instance,
      PublishRelay<WizardSolutionEvent> events,
      WizardSolutionCoordinator wizardSolutionCoordinator,
      PassengerRepo passengerRepo,
      WizardStatManager wizardStatManager,
      PaymentInteractor paymentInteractor,
      AuthStatusProvider authStatusProvider,
      FinalScreenAnalytics finalScreenAnalytics) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null factory never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.orderDetailsVmFactory(events, wizardSolutionCoordinator, passengerRepo, wizardStatManager, paymentInteractor, authStatusProvider, finalScreenAnalytics));
  }
}
