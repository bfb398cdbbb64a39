/*
 * Builds a CompleteResetPasswordFlowDelegate on request by taking a core interactor, a locale
 * provider and a retry-attempt text builder from their providers and passing them to the module's
 * provideCompleteResetPasswordFlowDelegate. The constructor and create only store the providers.
 * Nothing is resolved until get runs, so each get call fetches all three dependencies again and
 * asks the module again. Nothing is cached here. The static helper does the same work for callers
 * that already hold the dependencies.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.presentation.builder.RetryAttemptTextBuilder;

public final class TutuIdSolutionFlowModule_ProvideCompleteResetPasswordFlowDelegateFactory implements Factory<CompleteResetPasswordFlowDelegate> {
  /**
   * The module whose method does the actual construction; every get call goes through this same
   * reference.
   */
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public TutuIdSolutionFlowModule_ProvideCompleteResetPasswordFlowDelegateFactory(
      TutuIdSolutionFlowModule module, Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.module = module;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the interactor is fetched first, then the
   * locale provider, then the text builder. A failure in any provider surfaces before the module
   * is called.
   */
  @Override
  public CompleteResetPasswordFlowDelegate get() {
    return provideCompleteResetPasswordFlowDelegate(module, tutuIdCoreInteractorProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static TutuIdSolutionFlowModule_ProvideCompleteResetPasswordFlowDelegateFactory create(
      TutuIdSolutionFlowModule module, Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new TutuIdSolutionFlowModule_ProvideCompleteResetPasswordFlowDelegateFactory(module, tutuIdCoreInteractorProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  public static CompleteResetPasswordFlowDelegate provideCompleteResetPasswordFlowDelegate(
      TutuIdSolutionFlowModule instance, TutuIdCoreInteractor tutuIdCoreInteractor,
      LocaleProvider localeProvider, RetryAttemptTextBuilder retryAttemptTextBuilder) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so callers never receive a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteResetPasswordFlowDelegate(tutuIdCoreInteractor, localeProvider, retryAttemptTextBuilder));
  }
}
