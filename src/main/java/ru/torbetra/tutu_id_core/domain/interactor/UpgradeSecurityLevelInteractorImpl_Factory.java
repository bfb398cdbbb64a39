/*
 * Dagger factory for UpgradeSecurityLevelInteractorImpl, which depends on the security level repo
 * and the user info interactor. create wraps the two providers, and get resolves both on each call
 * before building a new interactor.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.torbetra.tutu_id_core.domain.repo.UpgradeSecurityLevelRepo;

public final class UpgradeSecurityLevelInteractorImpl_Factory implements Factory<UpgradeSecurityLevelInteractorImpl> {
  private final Provider<UpgradeSecurityLevelRepo> upgradeSecurityLevelRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  /**
   * The providers are only stored, and they are not called until get.
   */
  public UpgradeSecurityLevelInteractorImpl_Factory(Provider<UpgradeSecurityLevelRepo> upgradeSecurityLevelRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider) {
    this.upgradeSecurityLevelRepoProvider = upgradeSecurityLevelRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public UpgradeSecurityLevelInteractorImpl get() {
    // Both providers are queried in constructor order: repo first, then user info interactor.
    return newInstance(upgradeSecurityLevelRepoProvider.get(), userInfoInteractorProvider.get());
  }

  public static UpgradeSecurityLevelInteractorImpl_Factory create(Provider<UpgradeSecurityLevelRepo> upgradeSecurityLevelRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider) {
    return new UpgradeSecurityLevelInteractorImpl_Factory(upgradeSecurityLevelRepoProvider, userInfoInteractorProvider);
  }

  /**
   * Direct construction without providers, and get goes through this method too.
   */
  public static UpgradeSecurityLevelInteractorImpl newInstance(UpgradeSecurityLevelRepo upgradeSecurityLevelRepo,
      UserInfoForAccountTypeInteractor userInfoInteractor) {
    return new UpgradeSecurityLevelInteractorImpl(upgradeSecurityLevelRepo, userInfoInteractor);
  }
}
