/*
 * Assembles a TokenFlowDelegate from six collaborators: the credential repo, the client id,
 * identity and native login interactors, the account manager and the core config. Each is held as
 * a provider, resolved only when get runs, and passed in that fixed order to
 * TutuIdCoreModule.provideTokenFlowDelegate. The static create and the constructor only store the
 * module and providers. The static provideTokenFlowDelegate carries the null check, so get and
 * direct callers share it.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.IdentityInteractor;
import ru.torbetra.tutu_id_core.domain.NativeLoginInteractor;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideTokenFlowDelegateFactory implements Factory<TokenFlowDelegate> {
  /**
   * Module whose provideTokenFlowDelegate performs the actual construction; the same module
   * reference is used for every get.
   */
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<ClientIdInteractor> clientIdInteractorProvider;

  private final Provider<IdentityInteractor> identityInteractorProvider;

  private final Provider<NativeLoginInteractor> nativeLoginInteractorProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  /**
   * Stores the providers without calling them, so building this factory constructs none of the six
   * dependencies.
   */
  public TutuIdCoreModule_ProvideTokenFlowDelegateFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<ClientIdInteractor> clientIdInteractorProvider,
      Provider<IdentityInteractor> identityInteractorProvider,
      Provider<NativeLoginInteractor> nativeLoginInteractorProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.clientIdInteractorProvider = clientIdInteractorProvider;
    this.identityInteractorProvider = identityInteractorProvider;
    this.nativeLoginInteractorProvider = nativeLoginInteractorProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public TokenFlowDelegate get() {
    // Every call resolves all six providers afresh, left to right from the credential repo to the
    // config, and invokes the module method again. A provider that throws stops the later ones
    // from being asked.
    return provideTokenFlowDelegate(module, tutuIdCredentialRepoProvider.get(), clientIdInteractorProvider.get(), identityInteractorProvider.get(), nativeLoginInteractorProvider.get(), tutuIdAccountManagerProvider.get(), coreConfigProvider.get());
  }

  public static TutuIdCoreModule_ProvideTokenFlowDelegateFactory create(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<ClientIdInteractor> clientIdInteractorProvider,
      Provider<IdentityInteractor> identityInteractorProvider,
      Provider<NativeLoginInteractor> nativeLoginInteractorProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    return new TutuIdCoreModule_ProvideTokenFlowDelegateFactory(module, tutuIdCredentialRepoProvider, clientIdInteractorProvider, identityInteractorProvider, nativeLoginInteractorProvider, tutuIdAccountManagerProvider, coreConfigProvider);
  }

  public static TokenFlowDelegate provideTokenFlowDelegate(TutuIdCoreModule instance,
      TutuIdCredentialRepo tutuIdCredentialRepo, ClientIdInteractor clientIdInteractor,
      IdentityInteractor identityInteractor, NativeLoginInteractor nativeLoginInteractor,
      TutuIdAccountManager tutuIdAccountManager, TutuIdCoreConfig coreConfig) {
    // Throws NullPointerException if the module returns null, so callers of get can rely on a
    // non-null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenFlowDelegate(tutuIdCredentialRepo, clientIdInteractor, identityInteractor, nativeLoginInteractor, tutuIdAccountManager, coreConfig));
  }
}
