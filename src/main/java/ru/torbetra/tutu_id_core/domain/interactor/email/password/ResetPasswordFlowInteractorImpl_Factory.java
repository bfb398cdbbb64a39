/*
 * Builds ResetPasswordFlowInteractorImpl objects from four providers: a ResetPasswordFlowRepo, a
 * UserInfoForAccountTypeInteractor, a CurrentAccountCredentialRepo and a TutuIdCoreConfig. The
 * constructor and create only store the providers. The dependencies are fetched on each get and
 * passed to newInstance, which calls the interactor's constructor with them in that same order.
 * Each get therefore creates a separate interactor, while any sharing of the underlying
 * repositories or config depends on the providers' bindings.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo;

public final class ResetPasswordFlowInteractorImpl_Factory implements Factory<ResetPasswordFlowInteractorImpl> {
  private final Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * The config is resolved on every get like the other dependencies, so a provider that rebuilds
   * the config hands each new interactor its own config object.
   */
  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  public ResetPasswordFlowInteractorImpl_Factory(
      Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.resetPasswordFlowRepoProvider = resetPasswordFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public ResetPasswordFlowInteractorImpl get() {
    // The provider calls follow the parameter order of newInstance and of the interactor
    // constructor. Evaluation runs left to right, so if several providers would throw, only the
    // first one's exception escapes and the later providers are never queried.
    return newInstance(resetPasswordFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  public static ResetPasswordFlowInteractorImpl_Factory create(
      Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new ResetPasswordFlowInteractorImpl_Factory(resetPasswordFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider, tutuIdCoreConfigProvider);
  }

  public static ResetPasswordFlowInteractorImpl newInstance(
      ResetPasswordFlowRepo resetPasswordFlowRepo,
      UserInfoForAccountTypeInteractor userInfoInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo, TutuIdCoreConfig tutuIdCoreConfig) {
    return new ResetPasswordFlowInteractorImpl(resetPasswordFlowRepo, userInfoInteractor, currentAccountCredentialRepo, tutuIdCoreConfig);
  }
}
