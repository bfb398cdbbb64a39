/*
 * Produces CompleteRegistrationByCodeFlowDelegateImpl objects from three providers: the
 * TutuIdCoreFacade, a LocaleProvider and a RetryAttemptTextBuilder. Unlike the login-completion
 * delegate, this one takes no ContactMapper. create() builds the factory around the providers,
 * get() resolves them on every call, and newInstance invokes the constructor.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;

public final class CompleteRegistrationByCodeFlowDelegateImpl_Factory implements Factory<CompleteRegistrationByCodeFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  /**
   * The providers are kept as given and resolved only when get() runs. Dependency creation is
   * therefore deferred until a delegate is requested.
   */
  public CompleteRegistrationByCodeFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public CompleteRegistrationByCodeFlowDelegateImpl get() {
    // Providers are resolved in declaration order, facade first and retry text builder last. The
    // result is a new delegate on each call.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static CompleteRegistrationByCodeFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new CompleteRegistrationByCodeFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * A static path to the constructor for callers that already hold resolved dependencies. Its
   * argument order follows the constructor.
   */
  public static CompleteRegistrationByCodeFlowDelegateImpl newInstance(
      TutuIdCoreFacade tutuIdCoreFacade, LocaleProvider localeProvider,
      RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new CompleteRegistrationByCodeFlowDelegateImpl(tutuIdCoreFacade, localeProvider, retryAttemptTextBuilder);
  }
}
