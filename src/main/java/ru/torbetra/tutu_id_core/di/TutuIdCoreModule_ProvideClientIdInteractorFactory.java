/*
 * Supplies a ClientIdInteractor by handing four dependencies to the module's
 * provideClientIdInteractor: a native flow repo, a credential repo, an encryption key storage and
 * a build model provider. get() resolves each of them from its provider on every call. Any
 * dependency whose provider is unscoped is therefore built again alongside each new interactor.
 * The static method throws a NullPointerException when the module returns null, and it can be
 * called directly when the four values are already at hand.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;
import ru.torbetra.tutu_id_core.domain.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.repo.NativeFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider;

public final class TutuIdCoreModule_ProvideClientIdInteractorFactory implements Factory<ClientIdInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<NativeFlowRepo> nativeFlowRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<EncryptionKeyStorage> keyStorageProvider;

  /**
   * Despite its name, this field holds a Provider; its get() yields the BuildModelProvider object
   * that is passed to the module.
   */
  private final Provider<BuildModelProvider> buildModelProvider;

  public TutuIdCoreModule_ProvideClientIdInteractorFactory(TutuIdCoreModule module,
      Provider<NativeFlowRepo> nativeFlowRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<EncryptionKeyStorage> keyStorageProvider,
      Provider<BuildModelProvider> buildModelProvider) {
    this.module = module;
    this.nativeFlowRepoProvider = nativeFlowRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.keyStorageProvider = keyStorageProvider;
    this.buildModelProvider = buildModelProvider;
  }

  @Override
  public ClientIdInteractor get() {
    // Dependencies are resolved left to right: native flow repo, credential repo, key storage,
    // then build model provider. If an earlier provider throws, the later providers are never
    // called.
    return provideClientIdInteractor(module, nativeFlowRepoProvider.get(), tutuIdCredentialRepoProvider.get(), keyStorageProvider.get(), buildModelProvider.get());
  }

  public static TutuIdCoreModule_ProvideClientIdInteractorFactory create(TutuIdCoreModule module,
      Provider<NativeFlowRepo> nativeFlowRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<EncryptionKeyStorage> keyStorageProvider,
      Provider<BuildModelProvider> buildModelProvider) {
    return new TutuIdCoreModule_ProvideClientIdInteractorFactory(module, nativeFlowRepoProvider, tutuIdCredentialRepoProvider, keyStorageProvider, buildModelProvider);
  }

  public static ClientIdInteractor provideClientIdInteractor(TutuIdCoreModule instance,
      NativeFlowRepo nativeFlowRepo, TutuIdCredentialRepo tutuIdCredentialRepo,
      EncryptionKeyStorage keyStorage, BuildModelProvider buildModelProvider) {
    // A null interactor from the module throws here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientIdInteractor(nativeFlowRepo, tutuIdCredentialRepo, keyStorage, buildModelProvider));
  }
}
