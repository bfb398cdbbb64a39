/*
 * Supplies a ReferenceFlowDelegate, built by TutuIdCoreModule.provideReferenceFlowDelegate from a
 * credential repo, a ClientIdInteractor and a NativeLoginInteractor. NativeLoginInteractor is the
 * type produced by the native login interactor factory, whose own inputs include the native flow
 * repo and the PKCE data provider. get() resolves the three providers on every call, and the
 * static method makes the same module call with a null check.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.NativeLoginInteractor;
import ru.torbetra.tutu_id_core.domain.delegate.ReferenceFlowDelegate;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideReferenceFlowDelegateFactory implements Factory<ReferenceFlowDelegate> {
  private final TutuIdCoreModule module;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<ClientIdInteractor> clientIdInteractorProvider;

  /**
   * Held as a Provider so the interactor is resolved only when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<NativeLoginInteractor> nativeLoginInteractorProvider;

  public TutuIdCoreModule_ProvideReferenceFlowDelegateFactory(TutuIdCoreModule module,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<ClientIdInteractor> clientIdInteractorProvider,
      Provider<NativeLoginInteractor> nativeLoginInteractorProvider) {
    this.module = module;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.clientIdInteractorProvider = clientIdInteractorProvider;
    this.nativeLoginInteractorProvider = nativeLoginInteractorProvider;
  }

  @Override
  public ReferenceFlowDelegate get() {
    return provideReferenceFlowDelegate(module, tutuIdCredentialRepoProvider.get(), clientIdInteractorProvider.get(), nativeLoginInteractorProvider.get());
  }

  public static TutuIdCoreModule_ProvideReferenceFlowDelegateFactory create(
      TutuIdCoreModule module, Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<ClientIdInteractor> clientIdInteractorProvider,
      Provider<NativeLoginInteractor> nativeLoginInteractorProvider) {
    return new TutuIdCoreModule_ProvideReferenceFlowDelegateFactory(module, tutuIdCredentialRepoProvider, clientIdInteractorProvider, nativeLoginInteractorProvider);
  }

  public static ReferenceFlowDelegate provideReferenceFlowDelegate(TutuIdCoreModule instance,
      TutuIdCredentialRepo tutuIdCredentialRepo, ClientIdInteractor clientIdInteractor,
      NativeLoginInteractor nativeLoginInteractor) {
    // A null from the module is reported as a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReferenceFlowDelegate(tutuIdCredentialRepo, clientIdInteractor, nativeLoginInteractor));
  }
}
