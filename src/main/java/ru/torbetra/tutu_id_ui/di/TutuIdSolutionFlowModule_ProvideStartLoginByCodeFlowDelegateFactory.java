/*
 * Produces a StartLoginByCodeFlowDelegate by taking a core interactor, a locale provider and a
 * retry-attempt text builder from their providers and handing them to the module's
 * provideStartLoginByCodeFlowDelegate. Storing the providers defers all resolution until get. Each
 * get call therefore repeats the three lookups and the module call, and nothing is kept between
 * calls. The static method is the shared path: get feeds it resolved values, and other callers may
 * pass their own.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.presentation.builder.RetryAttemptTextBuilder;

public final class TutuIdSolutionFlowModule_ProvideStartLoginByCodeFlowDelegateFactory implements Factory<StartLoginByCodeFlowDelegate> {
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Retry-attempt text builder handed to the delegate. It is looked up only when get runs, not at
   * construction.
   */
  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public TutuIdSolutionFlowModule_ProvideStartLoginByCodeFlowDelegateFactory(
      TutuIdSolutionFlowModule module, Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.module = module;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  /**
   * The interactor, locale and text-builder providers are queried in that order on every call.
   * Whether repeated calls return the same objects depends only on those providers and the module.
   */
  @Override
  public StartLoginByCodeFlowDelegate get() {
    return provideStartLoginByCodeFlowDelegate(module, tutuIdCoreInteractorProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static TutuIdSolutionFlowModule_ProvideStartLoginByCodeFlowDelegateFactory create(
      TutuIdSolutionFlowModule module, Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new TutuIdSolutionFlowModule_ProvideStartLoginByCodeFlowDelegateFactory(module, tutuIdCoreInteractorProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  public static StartLoginByCodeFlowDelegate provideStartLoginByCodeFlowDelegate(
      TutuIdSolutionFlowModule instance, TutuIdCoreInteractor tutuIdCoreInteractor,
      LocaleProvider localeProvider, RetryAttemptTextBuilder retryAttemptTextBuilder) {
    // A null from the module makes Preconditions.checkNotNullFromProvides throw a
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideStartLoginByCodeFlowDelegate(tutuIdCoreInteractor, localeProvider, retryAttemptTextBuilder));
  }
}
