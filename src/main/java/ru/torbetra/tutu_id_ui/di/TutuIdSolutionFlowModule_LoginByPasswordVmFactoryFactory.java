/*
 * Supplies the ViewModelProvider.Factory for the login-by-password screen, the widest dependency
 * set among these factories. It holds eight Providers for the following: the coordinator, the
 * event relay, TutuIdCoreInteractor, analytics, SocialNetworkFlowDelegate,
 * RetryAttemptTextBuilder, AuthTypeAvailabilityInteractor and SocialNetworkButtonsStateBuilder.
 * All are stored at construction. get() resolves every provider and passes the results, with the
 * module instance, to the static loginByPasswordVmFactory. That method calls the module's method
 * of the same name and rejects a null return.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowDelegate;

public final class TutuIdSolutionFlowModule_LoginByPasswordVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module instance whose loginByPasswordVmFactory builds the result. It is fixed for the life of
   * this factory.
   */
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  /**
   * Unlike the code-based screens, this one receives the core interactor rather than a
   * screen-specific interactor.
   */
  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  /**
   * Social-network dependencies come as two separate objects: this delegate and the buttons state
   * builder further down. Both are forwarded unchanged.
   */
  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  /**
   * Stored under this long name but passed to the static method as buttonsStateBuilder, which is
   * in the last position.
   */
  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  public TutuIdSolutionFlowModule_LoginByPasswordVmFactoryFactory(TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider) {
    this.module = module;
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The eight providers are queried left to right in constructor order on every call. Any
    // unscoped provider therefore hands out a fresh object each time.
    return loginByPasswordVmFactory(module, tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), tutuIdCoreInteractorProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), retryAttemptTextBuilderProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get());
  }

  public static TutuIdSolutionFlowModule_LoginByPasswordVmFactoryFactory create(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider) {
    return new TutuIdSolutionFlowModule_LoginByPasswordVmFactoryFactory(module, tutuIdSolutionCoordinatorProvider, eventsProvider, tutuIdCoreInteractorProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, retryAttemptTextBuilderProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider);
  }

  /**
   * The parameters keep the constructor's order, though two are renamed: tutuIdInteractor receives
   * the core interactor and buttonsStateBuilder receives the social-network buttons builder. Their
   * positions must match the module method's signature.
   */
  public static ViewModelProvider.Factory loginByPasswordVmFactory(TutuIdSolutionFlowModule instance,
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator,
      PublishRelay<TutuIdSolutionEvent> events, TutuIdCoreInteractor tutuIdInteractor,
      TutuIdAnalytics tutuIdAnalytics, SocialNetworkFlowDelegate socialNetworkFlowDelegate,
      RetryAttemptTextBuilder retryAttemptTextBuilder,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder buttonsStateBuilder) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.loginByPasswordVmFactory(tutuIdSolutionCoordinator, events, tutuIdInteractor, tutuIdAnalytics, socialNetworkFlowDelegate, retryAttemptTextBuilder, authTypeAvailabilityInteractor, buttonsStateBuilder));
  }
}
