/*
 * Assembles an EmailCodeFlowDelegate by pulling six dependencies from their providers and passing
 * them to the module's provideEmailCodeFlowDelegate. Those dependencies are the credential repo,
 * the registration and login interactors for the email code flow, a TokenFlowDelegate, the account
 * manager and a login-result mapper. Every dependency is resolved before the module method runs,
 * so a failure in any provider means no delegate is built. Nothing is cached, so each get()
 * repeats all six lookups.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.delegate.EmailCodeFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.mapper.EmailLoginResultMapper;
import ru.torbetra.tutu_id_core.domain.email.code.EmailCodeLoginFlowInteractor;
import ru.torbetra.tutu_id_core.domain.email.code.EmailCodeRegistrationFlowInteractor;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideEmailCodeFlowDelegateFactory implements Factory<EmailCodeFlowDelegate> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<EmailCodeRegistrationFlowInteractor> emailCodeRegistrationFlowInteractorProvider;

  private final Provider<EmailCodeLoginFlowInteractor> emailCodeLoginFlowInteractorProvider;

  /**
   * The TokenFlowDelegate is taken directly from its provider, with no Lazy around it. Building
   * this delegate therefore builds or fetches a token delegate at once, unlike the deferred
   * wrapping used when the delegate holder is assembled.
   */
  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<EmailLoginResultMapper> emailLoginResultMapperProvider;

  public TutuIdCoreModule_ProvideEmailCodeFlowDelegateFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<EmailCodeRegistrationFlowInteractor> emailCodeRegistrationFlowInteractorProvider,
      Provider<EmailCodeLoginFlowInteractor> emailCodeLoginFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<EmailLoginResultMapper> emailLoginResultMapperProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.emailCodeRegistrationFlowInteractorProvider = emailCodeRegistrationFlowInteractorProvider;
    this.emailCodeLoginFlowInteractorProvider = emailCodeLoginFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.emailLoginResultMapperProvider = emailLoginResultMapperProvider;
  }

  @Override
  public EmailCodeFlowDelegate get() {
    // Argument order matches the module method exactly. The credential repo is read first and the
    // result mapper last, and each provider is read once per call.
    return provideEmailCodeFlowDelegate(module, tutuIdCredentialRepoProvider.get(), emailCodeRegistrationFlowInteractorProvider.get(), emailCodeLoginFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), emailLoginResultMapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideEmailCodeFlowDelegateFactory create(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<EmailCodeRegistrationFlowInteractor> emailCodeRegistrationFlowInteractorProvider,
      Provider<EmailCodeLoginFlowInteractor> emailCodeLoginFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<EmailLoginResultMapper> emailLoginResultMapperProvider) {
    return new TutuIdCoreModule_ProvideEmailCodeFlowDelegateFactory(module, tutuIdCredentialRepoProvider, emailCodeRegistrationFlowInteractorProvider, emailCodeLoginFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, emailLoginResultMapperProvider);
  }

  /**
   * Static form of get() for callers that already hold all six dependencies, so no providers are
   * involved.
   */
  public static EmailCodeFlowDelegate provideEmailCodeFlowDelegate(TutuIdCoreModule instance,
      TutuIdCredentialRepo tutuIdCredentialRepo,
      EmailCodeRegistrationFlowInteractor emailCodeRegistrationFlowInteractor,
      EmailCodeLoginFlowInteractor emailCodeLoginFlowInteractor,
      TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager,
      EmailLoginResultMapper emailLoginResultMapper) {
    // A NullPointerException is raised when the module hands back null, which keeps null out of
    // any code that depends on this delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailCodeFlowDelegate(tutuIdCredentialRepo, emailCodeRegistrationFlowInteractor, emailCodeLoginFlowInteractor, tokenFlowDelegate, tutuIdAccountManager, emailLoginResultMapper));
  }
}
