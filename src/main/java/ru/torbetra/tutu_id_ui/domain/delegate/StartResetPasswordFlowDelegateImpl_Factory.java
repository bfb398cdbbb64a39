/*
 * Creates StartResetPasswordFlowDelegateImpl instances from the core facade, a LocaleProvider and
 * a RetryAttemptTextBuilder. get() resolves the providers in that order and forwards the values to
 * newInstance. If a provider throws, no delegate is created. Each call returns a new delegate,
 * because nothing is held between calls.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;

public final class StartResetPasswordFlowDelegateImpl_Factory implements Factory<StartResetPasswordFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * This provider is read on every get() and never at construction.
   */
  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public StartResetPasswordFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public StartResetPasswordFlowDelegateImpl get() {
    // Arguments are evaluated left to right, so the facade, locale and builder are resolved in
    // that sequence.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static StartResetPasswordFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new StartResetPasswordFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Mirrors the delegate's constructor parameter for parameter, in the order facade, locale,
   * builder.
   */
  public static StartResetPasswordFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      LocaleProvider localeProvider, RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new StartResetPasswordFlowDelegateImpl(tutuIdCoreFacade, localeProvider, retryAttemptTextBuilder);
  }
}
