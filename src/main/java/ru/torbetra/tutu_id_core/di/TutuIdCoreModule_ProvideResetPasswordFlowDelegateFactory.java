/*
 * Builds the reset-password flow delegate from five collaborators: the credential repo, the
 * reset-password interactor, the token flow delegate, the account manager and the result mapper.
 * Each one is held as a Provider and is resolved only when get() runs, so creating this factory
 * builds none of them. get() resolves all five and passes them, with the module, to the static
 * provide method. That method forwards them to the module and rejects a null result.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.mapper.ResetPasswordResultMapper;
import ru.torbetra.tutu_id_core.domain.email.password.ResetPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideResetPasswordFlowDelegateFactory implements Factory<ResetPasswordFlowDelegate> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  /**
   * The token flow delegate is also supplied through the graph, so resolving this provider can set
   * off that delegate's own chain of providers.
   */
  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<ResetPasswordResultMapper> resetPasswordResultMapperProvider;

  public TutuIdCoreModule_ProvideResetPasswordFlowDelegateFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ResetPasswordResultMapper> resetPasswordResultMapperProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.resetPasswordFlowInteractorProvider = resetPasswordFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.resetPasswordResultMapperProvider = resetPasswordResultMapperProvider;
  }

  @Override
  public ResetPasswordFlowDelegate get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order. If
    // one throws, the module method never runs. Nothing resolved here is kept for the next call.
    return provideResetPasswordFlowDelegate(module, tutuIdCredentialRepoProvider.get(), resetPasswordFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), resetPasswordResultMapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideResetPasswordFlowDelegateFactory create(
      TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ResetPasswordResultMapper> resetPasswordResultMapperProvider) {
    return new TutuIdCoreModule_ProvideResetPasswordFlowDelegateFactory(module, tutuIdCredentialRepoProvider, resetPasswordFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, resetPasswordResultMapperProvider);
  }

  /**
   * Lets a caller that already holds the five instances build the delegate directly, without
   * wrapping them in providers.
   */
  public static ResetPasswordFlowDelegate provideResetPasswordFlowDelegate(TutuIdCoreModule instance,
      TutuIdCredentialRepo tutuIdCredentialRepo,
      ResetPasswordFlowInteractor resetPasswordFlowInteractor,
      TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager,
      ResetPasswordResultMapper resetPasswordResultMapper) {
    // If the module returns null, this fails at once with a NullPointerException, so the delegate
    // is never null when it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordFlowDelegate(tutuIdCredentialRepo, resetPasswordFlowInteractor, tokenFlowDelegate, tutuIdAccountManager, resetPasswordResultMapper));
  }
}
