/*
 * Supplies the CompleteLoginByCodeFlowDelegate by calling provideCompleteLoginByCodeFlowDelegate
 * on TutuIdSolutionFlowModule. It passes in a TutuIdCoreInteractor, a LocaleProvider and a
 * RetryAttemptTextBuilder, each taken from its own Provider field. get() resolves the three and
 * delegates to the static method of the same name, which makes the module call and rejects a null
 * result.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteLoginByCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.presentation.builder.RetryAttemptTextBuilder;

public final class TutuIdSolutionFlowModule_ProvideCompleteLoginByCodeFlowDelegateFactory implements Factory<CompleteLoginByCodeFlowDelegate> {
  private final TutuIdSolutionFlowModule module;

  /**
   * Core interactor handed to the delegate. The login-by-password factory takes a provider of this
   * same type.
   */
  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  /**
   * Locale source forwarded to the module method. It is the only dependency here that comes from
   * the foundation solution package.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public TutuIdSolutionFlowModule_ProvideCompleteLoginByCodeFlowDelegateFactory(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.module = module;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public CompleteLoginByCodeFlowDelegate get() {
    // Resolved in order on each call: interactor, locale, retry text builder. A new delegate is
    // built per call unless the binding is scoped elsewhere.
    return provideCompleteLoginByCodeFlowDelegate(module, tutuIdCoreInteractorProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static TutuIdSolutionFlowModule_ProvideCompleteLoginByCodeFlowDelegateFactory create(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new TutuIdSolutionFlowModule_ProvideCompleteLoginByCodeFlowDelegateFactory(module, tutuIdCoreInteractorProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Static form for callers holding concrete dependencies. Its argument order mirrors the module
   * method.
   */
  public static CompleteLoginByCodeFlowDelegate provideCompleteLoginByCodeFlowDelegate(
      TutuIdSolutionFlowModule instance, TutuIdCoreInteractor tutuIdCoreInteractor,
      LocaleProvider localeProvider, RetryAttemptTextBuilder retryAttemptTextBuilder) {
    // A null delegate from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteLoginByCodeFlowDelegate(tutuIdCoreInteractor, localeProvider, retryAttemptTextBuilder));
  }
}
