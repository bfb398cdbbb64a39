/*
 * Builds the ViewModelProvider.Factory used for the registration-by-code screen. It resolves nine
 * dependencies from their providers and passes them, with the module, to the module's
 * registrationByCodeVmFactory. These dependencies are the coordinator, the event relay, the core
 * interactor, analytics, the social-network delegate, the locale provider, the retry-attempt text
 * builder, the auth-type availability interactor and the social-network button state builder. The
 * constructor and create only store the providers. Each get call resolves all nine in that order
 * and asks the module for a new factory. The result is the factory Android's ViewModelProvider
 * uses to create the view model, not the view model itself.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowDelegate;

/**
 * The type produced is ViewModelProvider.Factory. Code that injects it receives a factory and must
 * still go through ViewModelProvider to get a view model instance.
 */
public final class TutuIdSolutionFlowModule_RegistrationByCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  /**
   * Provider of an RxRelay PublishRelay carrying TutuIdSolutionEvent values. A PublishRelay passes
   * each value only to subscribers present when it is accepted, and it never completes or errors.
   * Whether this relay is the same instance the reset-password factory receives depends only on
   * how this provider is bound.
   */
  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  /**
   * Social-network flow delegate passed through to the module together with the button state
   * builder further down. Both are resolved on every get call.
   */
  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  /**
   * Auth-type availability interactor. Like the other providers, it is not touched until get runs,
   * so a failure in it shows up only when the factory is requested.
   */
  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  public TutuIdSolutionFlowModule_RegistrationByCodeVmFactoryFactory(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider) {
    this.module = module;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
  }

  /**
   * All nine providers are queried on every call, left to right as listed, even if the resulting
   * view-model factory later uses only some of them. A slow or failing provider therefore affects
   * every request for this factory.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return registrationByCodeVmFactory(module, tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), tutuIdCoreInteractorProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get());
  }

  public static TutuIdSolutionFlowModule_RegistrationByCodeVmFactoryFactory create(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider) {
    return new TutuIdSolutionFlowModule_RegistrationByCodeVmFactoryFactory(module, tutuIdSolutionCoordinatorProvider, eventsProvider, tutuIdCoreInteractorProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, localeProvider, retryAttemptTextBuilderProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider);
  }

  /**
   * Takes already resolved values, so a caller can build the factory without any providers. The
   * module instance still does the construction.
   */
  public static ViewModelProvider.Factory registrationByCodeVmFactory(
      TutuIdSolutionFlowModule instance, TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      PublishRelay<TutuIdSolutionEvent> events, TutuIdCoreInteractor tutuIdCoreInteractor,
      TutuIdAnalytics tutuIdAnalytics, SocialNetworkFlowDelegate socialNetworkFlowDelegate,
      LocaleProvider localeProvider, RetryAttemptTextBuilder retryAttemptTextBuilder,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder socialNetworkButtonsStateBuilder) {
    // Preconditions.checkNotNullFromProvides turns a null result from the module into a
    // NullPointerException, so a null view-model factory is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.registrationByCodeVmFactory(tutuIdSolutionCoordinator, events, tutuIdCoreInteractor, tutuIdAnalytics, socialNetworkFlowDelegate, localeProvider, retryAttemptTextBuilder, authTypeAvailabilityInteractor, socialNetworkButtonsStateBuilder));
  }
}
