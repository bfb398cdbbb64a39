/*
 * Builds the ViewModelProvider.Factory used by the login-by-password screen. It collects ten
 * collaborators: the screen IO, the core facade, analytics, the social network flow delegate, the
 * retry text builder, the auth type availability interactor, the social buttons state builder, the
 * email validator, the screen flow provider and the dispatchers. The constructor only keeps the
 * providers. get() resolves them all in one pass and forwards them through
 * loginByPasswordVmFactory() to the module companion. A null result from the module is rejected,
 * and no instance is kept between calls.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate;

public final class TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The screen IO comes first in every parameter list of this class, and the module's
   * loginByPasswordVmFactory expects it in that position.
   */
  private final Provider<LoginByPasswordScreenIO> ioProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  /**
   * Supplies a SolutionScreenFlowProvider, which is the same type that
   * ProvideSolutionScreenFlowProviderFactory returns, rather than a raw SolutionScreenFlow. The
   * field name matches a field of a different type in that class.
   */
  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  /**
   * Provides the DispatchersProvider that loginByPasswordVmFactory() receives under the name
   * dispatchers, as its last argument.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * All ten providers are stored unread. An error inside any of them therefore appears only when
   * get() runs, not when the object graph builds this factory.
   */
  public TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory(
      Provider<LoginByPasswordScreenIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call reads all ten providers, left to right, in constructor order. The resulting
    // view-model factory is whatever the module returns for those values, so two calls can produce
    // two distinct factories unless the providers themselves return shared instances.
    return loginByPasswordVmFactory(ioProvider.get(), tutuIdCoreFacadeProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), retryAttemptTextBuilderProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get(), emailValidatorProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get());
  }

  public static TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory create(
      Provider<LoginByPasswordScreenIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory(ioProvider, tutuIdCoreFacadeProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, retryAttemptTextBuilderProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider, emailValidatorProvider, solutionScreenFlowProvider, dispatchersProvider);
  }

  /**
   * Static form that takes resolved values instead of providers. It forwards the ten arguments
   * unchanged and in the same order to the module companion.
   */
  public static ViewModelProvider.Factory loginByPasswordVmFactory(LoginByPasswordScreenIO io,
      TutuIdCoreFacade tutuIdCoreFacade, TutuIdAnalytics tutuIdAnalytics,
      SocialNetworkFlowDelegate socialNetworkFlowDelegate,
      RetryAttemptTextBuilder retryAttemptTextBuilder,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder socialNetworkButtonsStateBuilder,
      EmailValidator emailValidator, SolutionScreenFlowProvider solutionScreenFlowProvider,
      DispatchersProvider dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A login
    // screen can therefore never receive a null view-model factory from this path.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.loginByPasswordVmFactory(io, tutuIdCoreFacade, tutuIdAnalytics, socialNetworkFlowDelegate, retryAttemptTextBuilder, authTypeAvailabilityInteractor, socialNetworkButtonsStateBuilder, emailValidator, solutionScreenFlowProvider, dispatchers));
  }
}
