/*
 * Builds StartByCodeScreenDependencies for Dagger from thirteen providers, one per constructor
 * argument. Each get resolves every provider and passes the values to the constructor, returning a
 * new object. The factory holds no state beyond the providers, so instance sharing depends on how
 * each provider is bound. The static create builds the factory from providers, and newInstance
 * builds the object from ready values. Their argument order differs from the one
 * DaggerStartByCodeComponent uses when building the view model: analytics, for example, is eighth
 * here but second there.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.GetCodeInteractor;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator;
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate;

public final class StartByCodeScreenDependencies_Factory implements Factory<StartByCodeScreenDependencies> {
  /**
   * Thirteen provider fields, each set once in the constructor. Their order mirrors the
   * StartByCodeScreenDependencies constructor, not the view model's.
   */
  private final Provider<StartByCodeScreenIO> ioProvider;

  private final Provider<GetCodeInteractor> getCodeInteractorProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  private final Provider<ContactValidator> contactValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ThemeProvider> themeProvider;

  /**
   * Stores the providers without calling them. Resolution is deferred until get, so building the
   * factory has no side effects on the graph.
   */
  public StartByCodeScreenDependencies_Factory(Provider<StartByCodeScreenIO> ioProvider,
      Provider<GetCodeInteractor> getCodeInteractorProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ThemeProvider> themeProvider) {
    this.ioProvider = ioProvider;
    this.getCodeInteractorProvider = getCodeInteractorProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
    this.contactValidatorProvider = contactValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.startedPageProvider = startedPageProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Calls get on each provider in field order and then constructs. If any provider throws, the
   * later providers are not reached and no object is built.
   */
  @Override
  public StartByCodeScreenDependencies get() {
    return newInstance(ioProvider.get(), getCodeInteractorProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get(), contactValidatorProvider.get(), emailValidatorProvider.get(), phoneValidatorProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), startedPageProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get(), themeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. A new factory is returned each time, because
   * it depends on the providers passed in.
   */
  public static StartByCodeScreenDependencies_Factory create(Provider<StartByCodeScreenIO> ioProvider,
      Provider<GetCodeInteractor> getCodeInteractorProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ThemeProvider> themeProvider) {
    return new StartByCodeScreenDependencies_Factory(ioProvider, getCodeInteractorProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider, contactValidatorProvider, emailValidatorProvider, phoneValidatorProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider, themeProvider);
  }

  /**
   * Single place where the thirteen values meet the constructor, and get delegates here.
   * Reordering parameters here requires matching changes in get and in the constructor.
   */
  public static StartByCodeScreenDependencies newInstance(StartByCodeScreenIO io,
      GetCodeInteractor getCodeInteractor,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder socialNetworkButtonsStateBuilder,
      ContactValidator contactValidator, EmailValidator emailValidator, PhoneValidator phoneValidator,
      TutuIdAnalytics tutuIdAnalytics, SocialNetworkFlowDelegate socialNetworkFlowDelegate,
      StartedPageProvider startedPageProvider,
      SolutionScreenFlowProvider solutionScreenFlowProvider,
      DispatchersProvider dispatchersProvider, ThemeProvider themeProvider) {
    return new StartByCodeScreenDependencies(io, getCodeInteractor, authTypeAvailabilityInteractor, socialNetworkButtonsStateBuilder, contactValidator, emailValidator, phoneValidator, tutuIdAnalytics, socialNetworkFlowDelegate, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider, themeProvider);
  }
}
