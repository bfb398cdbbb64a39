/*
 * Builds a ViewModelProvider.Factory for registration by code by handing eleven dependencies to
 * TutuIdSolutionFlowModule.Companion.registrationByCodeVmFactory. The constructor or create stores
 * one Provider per dependency. get resolves all of them and passes the instances to the static
 * registrationByCodeVmFactory, which calls the module method and rejects a null result. The class
 * keeps only final Provider fields, so there is no mutable state and no call order to respect
 * beyond constructing the object before calling get.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.data.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.EmailValidator;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowDelegate;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent;

/**
 * As a Factory it is also a javax.inject Provider, so it can itself be passed wherever a
 * Provider<ViewModelProvider.Factory> is expected.
 */
public final class TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Providers are held instead of instances, so nothing is resolved at construction and each
   * dependency is fetched only when get runs.
   */
  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  /**
   * Whether successive get calls share one relay or receive new ones depends on how this Provider
   * is bound, not on this class.
   */
  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  /**
   * Arguments are stored without checks, so a null Provider shows up only as a
   * NullPointerException at the first get call.
   */
  public TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory(
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.startedPageProvider = startedPageProvider;
  }

  /**
   * Each call builds a fresh factory through the module method, and nothing is cached in this
   * class, so any reuse has to come from the Providers or the module method.
   */
  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the coordinator Provider is queried first and
    // startedPageProvider last. If one Provider throws, the ones after it are never queried.
    return registrationByCodeVmFactory(tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), tutuIdCoreFacadeProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get(), emailValidatorProvider.get(), startedPageProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; either can be used to
   * obtain an instance.
   */
  public static TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory create(
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory(tutuIdSolutionCoordinatorProvider, eventsProvider, tutuIdCoreFacadeProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, localeProvider, retryAttemptTextBuilderProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider, emailValidatorProvider, startedPageProvider);
  }

  /**
   * Being static, it lets the module method be called directly with ready instances, bypassing the
   * Providers. The parameter order must match the Companion method. All eleven types differ, so
   * a reorder fails to compile rather than mixing up arguments.
   */
  public static ViewModelProvider.Factory registrationByCodeVmFactory(
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      PublishRelay<TutuIdSolutionEvent> events, TutuIdCoreFacade tutuIdCoreFacade,
      TutuIdAnalytics tutuIdAnalytics,
      SocialNetworkFlowDelegate socialNetworkFlowDelegate, LocaleProvider localeProvider,
      RetryAttemptTextBuilder retryAttemptTextBuilder,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder socialNetworkButtonsStateBuilder,
      EmailValidator emailValidator, StartedPageProvider startedPageProvider) {
    // The module method is reached through the static Companion field. checkNotNullFromProvides
    // throws a NullPointerException if it returns null, so null is never handed out as the
    // provided factory.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.registrationByCodeVmFactory(tutuIdSolutionCoordinator, events, tutuIdCoreFacade, tutuIdAnalytics, socialNetworkFlowDelegate, localeProvider, retryAttemptTextBuilder, authTypeAvailabilityInteractor, socialNetworkButtonsStateBuilder, emailValidator, startedPageProvider));
  }
}
