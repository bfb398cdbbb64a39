/*
 * Supplies StartByCodeViewModel instances to Dagger. It holds one Provider per constructor
 * dependency and resolves them only when get() is called. Construction goes through newInstance,
 * which forwards thirteen values by position to the view model constructor, so the parameter order
 * in the constructor, create, get and newInstance must all agree. create is the static equivalent
 * of the constructor, and newInstance lets a caller that already holds the dependencies build the
 * view model without providers. The factory keeps no state beyond its final provider references.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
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
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow;

/**
 * Implementing Dagger's Factory lets any code that expects a Provider of the view model call get()
 * on this object. Each call builds a separate StartByCodeViewModel, because newInstance always
 * uses the constructor.
 */
public final class StartByCodeViewModel_Factory implements Factory<StartByCodeViewModel> {
  private final Provider<StartByCodeScreenIO> ioProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticProvider;

  private final Provider<GetCodeInteractor> getCodeInteractorProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  private final Provider<ContactValidator> contactValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  /**
   * The field is named after the type it supplies. Here get() returns the
   * SolutionScreenFlowProvider object itself, not a further Provider wrapper, and the same holds
   * for dispatchersProvider and startedPageProvider.
   */
  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ContactCodeScreenFlow> contactCodeScreenFlowProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  public StartByCodeViewModel_Factory(Provider<StartByCodeScreenIO> ioProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticProvider,
      Provider<GetCodeInteractor> getCodeInteractorProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ContactCodeScreenFlow> contactCodeScreenFlowProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider) {
    // The providers are stored without being called, so no dependency is created until get() runs.
    // A null argument is stored as is and surfaces only when get() dereferences it.
    this.ioProvider = ioProvider;
    this.tutuIdAnalyticProvider = tutuIdAnalyticProvider;
    this.getCodeInteractorProvider = getCodeInteractorProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
    this.contactValidatorProvider = contactValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contactCodeScreenFlowProvider = contactCodeScreenFlowProvider;
    this.startedPageProvider = startedPageProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
  }

  @Override
  public StartByCodeViewModel get() {
    // Java evaluates the arguments left to right, so the thirteen providers are resolved in
    // declaration order before newInstance runs. If one of them throws, the later providers are
    // not called and no view model is built. Whether a resolved dependency is shared or fresh
    // depends on the scope of the provider passed in, not on this class.
    return newInstance(ioProvider.get(), tutuIdAnalyticProvider.get(), getCodeInteractorProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get(), contactValidatorProvider.get(), emailValidatorProvider.get(), phoneValidatorProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get(), contactCodeScreenFlowProvider.get(), startedPageProvider.get(), socialNetworkFlowDelegateProvider.get());
  }

  /**
   * This has the same parameter order as the constructor. Every call returns a new factory, so
   * callers that want one shared factory must keep the returned object.
   */
  public static StartByCodeViewModel_Factory create(Provider<StartByCodeScreenIO> ioProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticProvider,
      Provider<GetCodeInteractor> getCodeInteractorProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ContactCodeScreenFlow> contactCodeScreenFlowProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider) {
    return new StartByCodeViewModel_Factory(ioProvider, tutuIdAnalyticProvider, getCodeInteractorProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider, contactValidatorProvider, emailValidatorProvider, phoneValidatorProvider, solutionScreenFlowProvider, dispatchersProvider, contactCodeScreenFlowProvider, startedPageProvider, socialNetworkFlowDelegateProvider);
  }

  /**
   * This is the only place where resolved values reach the StartByCodeViewModel constructor, and
   * get() routes through it. A change to that constructor's parameters therefore needs matching
   * changes here and in the provider order used by get().
   */
  public static StartByCodeViewModel newInstance(StartByCodeScreenIO io,
      TutuIdAnalytics tutuIdAnalytic, GetCodeInteractor getCodeInteractor,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder socialNetworkButtonsStateBuilder,
      ContactValidator contactValidator, EmailValidator emailValidator,
      PhoneValidator phoneValidator, SolutionScreenFlowProvider solutionScreenFlowProvider,
      DispatchersProvider dispatchersProvider, ContactCodeScreenFlow contactCodeScreenFlow,
      StartedPageProvider startedPageProvider,
      SocialNetworkFlowDelegate socialNetworkFlowDelegate) {
    return new StartByCodeViewModel(io, tutuIdAnalytic, getCodeInteractor, authTypeAvailabilityInteractor, socialNetworkButtonsStateBuilder, contactValidator, emailValidator, phoneValidator, solutionScreenFlowProvider, dispatchersProvider, contactCodeScreenFlow, startedPageProvider, socialNetworkFlowDelegate);
  }
}
