/*
 * Assembles an EmailPasswordFlowDelegate from four parts: the credential repo, the email-password
 * interactor, a TokenFlowDelegate and the account manager. All four come from providers on each
 * get() and are passed to TutuIdCoreModule.provideEmailPasswordFlowDelegate. A fresh call to the
 * module is made per request, and a null result is refused.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate;
import ru.torbetra.tutu_id_core.domain.email.password.EmailPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideEmailPasswordFlowDelegateFactory implements Factory<EmailPasswordFlowDelegate> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  /**
   * The account manager is the last of four dependencies, and it is also the last one resolved in
   * get().
   */
  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  public TutuIdCoreModule_ProvideEmailPasswordFlowDelegateFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.emailPasswordFlowInteractorProvider = emailPasswordFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
  }

  @Override
  public EmailPasswordFlowDelegate get() {
    // The four providers are resolved in declaration order. If one of them throws, the later ones
    // are not asked and the module method is never reached.
    return provideEmailPasswordFlowDelegate(module, tutuIdCredentialRepoProvider.get(), emailPasswordFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get());
  }

  public static TutuIdCoreModule_ProvideEmailPasswordFlowDelegateFactory create(
      TutuIdCoreModule module, Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    return new TutuIdCoreModule_ProvideEmailPasswordFlowDelegateFactory(module, tutuIdCredentialRepoProvider, emailPasswordFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider);
  }

  /**
   * This static form takes already-resolved objects, which lets a caller build the delegate
   * without any Provider instances.
   */
  public static EmailPasswordFlowDelegate provideEmailPasswordFlowDelegate(
      TutuIdCoreModule instance, TutuIdCredentialRepo tutuIdCredentialRepo,
      EmailPasswordFlowInteractor emailPasswordFlowInteractor,
      TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager) {
    // Wrapping the module call in checkNotNullFromProvides turns a null delegate into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailPasswordFlowDelegate(tutuIdCredentialRepo, emailPasswordFlowInteractor, tokenFlowDelegate, tutuIdAccountManager));
  }
}
