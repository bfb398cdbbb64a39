/*
 * Creates a StartResetPasswordFlowDelegate from a core interactor, a locale provider and a
 * retry-attempt text builder, each obtained from its provider and passed to the module's
 * provideStartResetPasswordFlowDelegate. The constructor and create only record the providers and
 * the module. Dependencies are fetched inside get, once per call, and the module is asked for a
 * delegate each time with no caching here. The static provide method is what get calls, and
 * callers holding ready dependencies can call it directly.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.presentation.builder.RetryAttemptTextBuilder;

public final class TutuIdSolutionFlowModule_ProvideStartResetPasswordFlowDelegateFactory implements Factory<StartResetPasswordFlowDelegate> {
  /**
   * The module that builds the delegate; get and the static method both call through it.
   */
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public TutuIdSolutionFlowModule_ProvideStartResetPasswordFlowDelegateFactory(
      TutuIdSolutionFlowModule module, Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.module = module;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  /**
   * Resolves the interactor, then the locale provider, then the text builder. An exception from
   * any of them stops the call before the module runs.
   */
  @Override
  public StartResetPasswordFlowDelegate get() {
    return provideStartResetPasswordFlowDelegate(module, tutuIdCoreInteractorProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static TutuIdSolutionFlowModule_ProvideStartResetPasswordFlowDelegateFactory create(
      TutuIdSolutionFlowModule module, Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new TutuIdSolutionFlowModule_ProvideStartResetPasswordFlowDelegateFactory(module, tutuIdCoreInteractorProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  public static StartResetPasswordFlowDelegate provideStartResetPasswordFlowDelegate(
      TutuIdSolutionFlowModule instance, TutuIdCoreInteractor tutuIdCoreInteractor,
      LocaleProvider localeProvider, RetryAttemptTextBuilder retryAttemptTextBuilder) {
    // Throws a NullPointerException when the module returns null, so a null delegate cannot be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStartResetPasswordFlowDelegate(tutuIdCoreInteractor, localeProvider, retryAttemptTextBuilder));
  }
}
