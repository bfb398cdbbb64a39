/*
 * Supplies to Dagger the ViewModelProvider.Factory for the login-by-code screen, built from nine
 * dependencies. The providers are stored at construction and read only in get. Each get resolves
 * every provider in parameter order and passes the values to
 * TutuIdSolutionFlowModule.Companion.loginByCodeVmFactory. The static loginByCodeVmFactory does
 * the same module call for callers holding ready values. Both routes reject a null factory with a
 * NullPointerException, so a caller never receives null from this class.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.data.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.ContactValidator;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowDelegate;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent;

public final class TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The nine providers map one to one onto the module method's parameters and stay unresolved
   * until get; get reads them in the same order as these fields are declared.
   */
  private final Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider;

  private final Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider;

  private final Provider<LoginByCodeInteractor> loginByCodeInteractorProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  private final Provider<ContactValidator> contactValidatorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  /**
   * Only stores the providers; no provider is called during construction, so building this factory
   * has no effect on the dependencies themselves.
   */
  public TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory(
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<LoginByCodeInteractor> loginByCodeInteractorProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.tutuIdSolutionCoordinatorProvider = tutuIdSolutionCoordinatorProvider;
    this.eventsProvider = eventsProvider;
    this.loginByCodeInteractorProvider = loginByCodeInteractorProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
    this.contactValidatorProvider = contactValidatorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the providers left to right on every call, so each provider runs once per get and
    // nothing is cached between calls here; sharing of values depends on the providers' own
    // scoping.
    return loginByCodeVmFactory(tutuIdSolutionCoordinatorProvider.get(), eventsProvider.get(), loginByCodeInteractorProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get(), contactValidatorProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), startedPageProvider.get());
  }

  /**
   * Static entry that wraps the nine providers without resolving any of them, matching the
   * constructor argument for argument.
   */
  public static TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory create(
      Provider<TutuIdSolutionCoordinator> tutuIdSolutionCoordinatorProvider,
      Provider<PublishRelay<TutuIdSolutionEvent>> eventsProvider,
      Provider<LoginByCodeInteractor> loginByCodeInteractorProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory(tutuIdSolutionCoordinatorProvider, eventsProvider, loginByCodeInteractorProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider, contactValidatorProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, startedPageProvider);
  }

  /**
   * Usable without provider wrappers; the arguments are forwarded in the same order to the module
   * method, which does the actual construction of the view-model factory.
   */
  public static ViewModelProvider.Factory loginByCodeVmFactory(
      TutuIdSolutionCoordinator tutuIdSolutionCoordinator, PublishRelay<TutuIdSolutionEvent> events,
      LoginByCodeInteractor loginByCodeInteractor,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder socialNetworkButtonsStateBuilder,
      ContactValidator contactValidator, TutuIdAnalytics tutuIdAnalytics,
      SocialNetworkFlowDelegate socialNetworkFlowDelegate,
      StartedPageProvider startedPageProvider) {
    // checkNotNullFromProvides returns the module's factory unchanged when non-null and throws
    // NullPointerException otherwise, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.loginByCodeVmFactory(tutuIdSolutionCoordinator, events, loginByCodeInteractor, authTypeAvailabilityInteractor, socialNetworkButtonsStateBuilder, contactValidator, tutuIdAnalytics, socialNetworkFlowDelegate, startedPageProvider));
  }
}
