/*
 * Builds the social-login flow delegate from the credential repo, the social login interactor, the
 * token flow delegate and the core config. The four providers are kept unresolved until get()
 * runs. get() then resolves each one and passes them, with the module, to the static provide
 * method. That method forwards them to the module and throws if the result is null.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.SocialLoginInteractor;
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideSocialFlowDelegateFactory implements Factory<SocialFlowDelegate> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<SocialLoginInteractor> socialLoginInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  /**
   * The core config comes from the external data-source package, unlike the other inputs here. Its
   * provider is resolved on every get(), together with the rest.
   */
  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  public TutuIdCoreModule_ProvideSocialFlowDelegateFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.socialLoginInteractorProvider = socialLoginInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public SocialFlowDelegate get() {
    // Arguments are evaluated in order, so the credential repo resolves first and the config last.
    // A failure in any provider stops the call before the module method runs.
    return provideSocialFlowDelegate(module, tutuIdCredentialRepoProvider.get(), socialLoginInteractorProvider.get(), tokenFlowDelegateProvider.get(), coreConfigProvider.get());
  }

  public static TutuIdCoreModule_ProvideSocialFlowDelegateFactory create(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    return new TutuIdCoreModule_ProvideSocialFlowDelegateFactory(module, tutuIdCredentialRepoProvider, socialLoginInteractorProvider, tokenFlowDelegateProvider, coreConfigProvider);
  }

  public static SocialFlowDelegate provideSocialFlowDelegate(TutuIdCoreModule instance,
      TutuIdCredentialRepo tutuIdCredentialRepo, SocialLoginInteractor socialLoginInteractor,
      TokenFlowDelegate tokenFlowDelegate, TutuIdCoreConfig coreConfig) {
    // If the module returns null, this throws a NullPointerException here and not later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialFlowDelegate(tutuIdCredentialRepo, socialLoginInteractor, tokenFlowDelegate, coreConfig));
  }
}
