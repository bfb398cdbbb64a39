/*
 * Supplies CompleteUpgradeSecurityLevelFlowDelegateImpl objects built from the core facade, a
 * LocaleProvider and a RetryAttemptTextBuilder. Construction only records the three providers.
 * get() pulls one value from each, facade first and builder last, and passes them to newInstance,
 * which calls the delegate's constructor. No instance is kept, so two get() calls give two
 * different delegates.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;

public final class CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory implements Factory<CompleteUpgradeSecurityLevelFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public CompleteUpgradeSecurityLevelFlowDelegateImpl get() {
    // The arguments are evaluated left to right, so the facade is resolved before the locale and
    // the builder.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Static path for building the delegate from ready instances. The parameter order must stay
   * facade, locale, builder to match the constructor.
   */
  public static CompleteUpgradeSecurityLevelFlowDelegateImpl newInstance(
      TutuIdCoreFacade tutuIdCoreFacade, LocaleProvider localeProvider,
      RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new CompleteUpgradeSecurityLevelFlowDelegateImpl(tutuIdCoreFacade, localeProvider, retryAttemptTextBuilder);
  }
}
