/*
 * Provides a UserInfoInteractor built by TutuIdCoreModule.provideUserInfoInteractor from a
 * UserInfoRepo and the credential repo. The constructor and create only keep the providers. get
 * resolves them in that order on every call and routes through the static helper, which refuses a
 * null result.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.UserInfoInteractor;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class TutuIdCoreModule_ProvideUserInfoInteractorFactory implements Factory<UserInfoInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  public TutuIdCoreModule_ProvideUserInfoInteractorFactory(TutuIdCoreModule module,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    this.module = module;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
  }

  @Override
  public UserInfoInteractor get() {
    // Both providers are queried again each time, so this factory holds no interactor between
    // calls. If the user info repo provider throws, the credential repo is never requested.
    return provideUserInfoInteractor(module, userInfoRepoProvider.get(), tutuIdCredentialRepoProvider.get());
  }

  public static TutuIdCoreModule_ProvideUserInfoInteractorFactory create(TutuIdCoreModule module,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    return new TutuIdCoreModule_ProvideUserInfoInteractorFactory(module, userInfoRepoProvider, tutuIdCredentialRepoProvider);
  }

  public static UserInfoInteractor provideUserInfoInteractor(TutuIdCoreModule instance,
      UserInfoRepo userInfoRepo, TutuIdCredentialRepo tutuIdCredentialRepo) {
    // A null module result raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoInteractor(userInfoRepo, tutuIdCredentialRepo));
  }
}
