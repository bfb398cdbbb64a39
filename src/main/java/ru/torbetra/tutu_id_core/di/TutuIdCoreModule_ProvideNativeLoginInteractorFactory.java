/*
 * Creates a NativeLoginInteractor by collecting a native flow repo, a credential repo, a user info
 * repo, a PKCE data provider and a SolutionProvider. It then passes them to
 * TutuIdCoreModule.provideNativeLoginInteractor. PkceDataProvider is also the output type of
 * TutuIdCoreModule_ProvidePkceDataProviderFactory, which builds one from a PkceDataGenerator. Each
 * get() repeats the full resolution and module call.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider;
import ru.torbetra.tutu_id_core.domain.NativeLoginInteractor;
import ru.torbetra.tutu_id_core.domain.repo.NativeFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class TutuIdCoreModule_ProvideNativeLoginInteractorFactory implements Factory<NativeLoginInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<NativeFlowRepo> nativeFlowRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * The field is named after the PkceDataProvider type it yields, but it holds a
   * javax.inject.Provider that wraps that object, not the object itself.
   */
  private final Provider<PkceDataProvider> pkceDataProvider;

  private final Provider<SolutionProvider> solutionProvider;

  public TutuIdCoreModule_ProvideNativeLoginInteractorFactory(TutuIdCoreModule module,
      Provider<NativeFlowRepo> nativeFlowRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<PkceDataProvider> pkceDataProvider,
      Provider<SolutionProvider> solutionProvider) {
    this.module = module;
    this.nativeFlowRepoProvider = nativeFlowRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.pkceDataProvider = pkceDataProvider;
    this.solutionProvider = solutionProvider;
  }

  @Override
  public NativeLoginInteractor get() {
    // Five provider lookups happen here in argument order, each on every call; a failure in any
    // one of them stops the interactor from being built.
    return provideNativeLoginInteractor(module, nativeFlowRepoProvider.get(), tutuIdCredentialRepoProvider.get(), userInfoRepoProvider.get(), pkceDataProvider.get(), solutionProvider.get());
  }

  public static TutuIdCoreModule_ProvideNativeLoginInteractorFactory create(
      TutuIdCoreModule module, Provider<NativeFlowRepo> nativeFlowRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<PkceDataProvider> pkceDataProvider,
      Provider<SolutionProvider> solutionProvider) {
    return new TutuIdCoreModule_ProvideNativeLoginInteractorFactory(module, nativeFlowRepoProvider, tutuIdCredentialRepoProvider, userInfoRepoProvider, pkceDataProvider, solutionProvider);
  }

  public static NativeLoginInteractor provideNativeLoginInteractor(TutuIdCoreModule instance,
      NativeFlowRepo nativeFlowRepo, TutuIdCredentialRepo tutuIdCredentialRepo,
      UserInfoRepo userInfoRepo, PkceDataProvider pkceDataProvider,
      SolutionProvider solutionProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeLoginInteractor(nativeFlowRepo, tutuIdCredentialRepo, userInfoRepo, pkceDataProvider, solutionProvider));
  }
}
