/*
 * Creates CompleteResetPasswordFlowDelegateImpl instances from the core facade, a LocaleProvider
 * and a RetryAttemptTextBuilder. get() resolves the three providers in that order and passes the
 * values to newInstance. A provider that throws ends get() before any delegate exists. No
 * ContactMapper is involved in this flow.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;

public final class CompleteResetPasswordFlowDelegateImpl_Factory implements Factory<CompleteResetPasswordFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * This provider is read on each get(); the factory keeps no builder of its own.
   */
  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public CompleteResetPasswordFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public CompleteResetPasswordFlowDelegateImpl get() {
    // A new delegate is constructed on every call. Any sharing of instances must come from how
    // this factory is bound, since it holds no instance.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static CompleteResetPasswordFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new CompleteResetPasswordFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Maps one to one onto the delegate's constructor, in the order facade, locale, builder.
   */
  public static CompleteResetPasswordFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      LocaleProvider localeProvider, RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new CompleteResetPasswordFlowDelegateImpl(tutuIdCoreFacade, localeProvider, retryAttemptTextBuilder);
  }
}
