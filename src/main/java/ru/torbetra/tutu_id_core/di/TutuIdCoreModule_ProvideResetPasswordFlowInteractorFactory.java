/*
 * Builds the reset-password flow interactor from three repositories: the reset-password flow repo,
 * the user info repo and the credential repo. The providers are stored, not resolved, when the
 * factory is created. Each get() resolves all three and passes them to the module through the
 * static provide method. The flow repo used here is the one built by the reset-password repo
 * factory, so one get() can start that factory's chain.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.email.password.ResetPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class TutuIdCoreModule_ProvideResetPasswordFlowInteractorFactory implements Factory<ResetPasswordFlowInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  public TutuIdCoreModule_ProvideResetPasswordFlowInteractorFactory(TutuIdCoreModule module,
      Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    this.module = module;
    this.resetPasswordFlowRepoProvider = resetPasswordFlowRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
  }

  @Override
  public ResetPasswordFlowInteractor get() {
    // The three providers are resolved in argument order on every call. If any of them throws, the
    // interactor is not built and the module method is not called.
    return provideResetPasswordFlowInteractor(module, resetPasswordFlowRepoProvider.get(), userInfoRepoProvider.get(), tutuIdCredentialRepoProvider.get());
  }

  public static TutuIdCoreModule_ProvideResetPasswordFlowInteractorFactory create(
      TutuIdCoreModule module,
      Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    return new TutuIdCoreModule_ProvideResetPasswordFlowInteractorFactory(module, resetPasswordFlowRepoProvider, userInfoRepoProvider, tutuIdCredentialRepoProvider);
  }

  /**
   * Static path for callers that already hold the three repositories, so they skip provider
   * resolution entirely.
   */
  public static ResetPasswordFlowInteractor provideResetPasswordFlowInteractor(
      TutuIdCoreModule instance, ResetPasswordFlowRepo resetPasswordFlowRepo,
      UserInfoRepo userInfoRepo, TutuIdCredentialRepo tutuIdCredentialRepo) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordFlowInteractor(resetPasswordFlowRepo, userInfoRepo, tutuIdCredentialRepo));
  }
}
