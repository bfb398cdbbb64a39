/*
 * Builds an IdentityInteractor from a NativeFlowRepo and the credential repo by calling
 * TutuIdCoreModule.provideIdentityInteractor. Both repos are resolved from providers on every
 * get(), and the result is checked for null before it is returned.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.IdentityInteractor;
import ru.torbetra.tutu_id_core.domain.repo.NativeFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;

public final class TutuIdCoreModule_ProvideIdentityInteractorFactory implements Factory<IdentityInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<NativeFlowRepo> nativeFlowRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  public TutuIdCoreModule_ProvideIdentityInteractorFactory(TutuIdCoreModule module,
      Provider<NativeFlowRepo> nativeFlowRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    this.module = module;
    this.nativeFlowRepoProvider = nativeFlowRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
  }

  @Override
  public IdentityInteractor get() {
    // nativeFlowRepoProvider is asked first. If it throws, the credential repo is never requested
    // and no interactor is created.
    return provideIdentityInteractor(module, nativeFlowRepoProvider.get(), tutuIdCredentialRepoProvider.get());
  }

  public static TutuIdCoreModule_ProvideIdentityInteractorFactory create(TutuIdCoreModule module,
      Provider<NativeFlowRepo> nativeFlowRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    return new TutuIdCoreModule_ProvideIdentityInteractorFactory(module, nativeFlowRepoProvider, tutuIdCredentialRepoProvider);
  }

  /**
   * Static variant for callers holding both repos already. It uses the same module method and null
   * check as get().
   */
  public static IdentityInteractor provideIdentityInteractor(TutuIdCoreModule instance,
      NativeFlowRepo nativeFlowRepo, TutuIdCredentialRepo tutuIdCredentialRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityInteractor(nativeFlowRepo, tutuIdCredentialRepo));
  }
}
