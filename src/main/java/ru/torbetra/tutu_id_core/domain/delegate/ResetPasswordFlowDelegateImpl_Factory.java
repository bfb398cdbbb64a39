/*
 * Builds ResetPasswordFlowDelegateImpl objects under Dagger's Factory contract. It keeps five
 * providers: credential repo, reset password flow interactor, token flow delegate, account manager
 * and a builder for reset password auth result errors. Construction happens in two steps: create
 * or the constructor stores the providers, then each get resolves them and passes the values to
 * newInstance, which calls the delegate's constructor. Like the login and social factories, it
 * depends on a TokenFlowDelegate provider, so obtaining this delegate also resolves whatever that
 * provider yields.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.ResetPasswordAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class ResetPasswordFlowDelegateImpl_Factory implements Factory<ResetPasswordFlowDelegateImpl> {
  /**
   * Providers are held rather than instances so that resolution is deferred to get; the fields
   * never change after construction.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<ResetPasswordAuthResultErrorBuilder> resetPasswordAuthResultErrorBuilderProvider;

  public ResetPasswordFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ResetPasswordAuthResultErrorBuilder> resetPasswordAuthResultErrorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.resetPasswordFlowInteractorProvider = resetPasswordFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.resetPasswordAuthResultErrorBuilderProvider = resetPasswordAuthResultErrorBuilderProvider;
  }

  @Override
  public ResetPasswordFlowDelegateImpl get() {
    // Resolves all five providers on each call, in argument order from left to right, and returns
    // a new delegate; a failure inside any provider propagates out of get and no delegate is
    // built.
    return newInstance(currentAccountCredentialRepoProvider.get(), resetPasswordFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), resetPasswordAuthResultErrorBuilderProvider.get());
  }

  public static ResetPasswordFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ResetPasswordAuthResultErrorBuilder> resetPasswordAuthResultErrorBuilderProvider) {
    // Same as calling the constructor; the parameter order here must match the field assignments
    // above.
    return new ResetPasswordFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, resetPasswordFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, resetPasswordAuthResultErrorBuilderProvider);
  }

  public static ResetPasswordFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      ResetPasswordFlowInteractor resetPasswordFlowInteractor, TokenFlowDelegate tokenFlowDelegate,
      TutuIdAccountManager tutuIdAccountManager,
      ResetPasswordAuthResultErrorBuilder resetPasswordAuthResultErrorBuilder) {
    // Argument order follows the ResetPasswordFlowDelegateImpl constructor.
    return new ResetPasswordFlowDelegateImpl(currentAccountCredentialRepo, resetPasswordFlowInteractor, tokenFlowDelegate, tutuIdAccountManager, resetPasswordAuthResultErrorBuilder);
  }
}
