/*
 * Creates an EmailCodeLoginFlowInteractor on each get() by taking the email code login repo, the
 * user-info repo and the credential repo from providers and passing them to the module's
 * provideEmailCodeLoginInteractor. Only the module and the three providers are kept between calls.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.email.code.EmailCodeLoginFlowInteractor;
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeLoginFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class TutuIdCoreModule_ProvideEmailCodeLoginInteractorFactory implements Factory<EmailCodeLoginFlowInteractor> {
  private final TutuIdCoreModule module;

  /**
   * The name says emailCodeFlowRepo, but this provider supplies the login-specific
   * EmailCodeLoginFlowRepo type.
   */
  private final Provider<EmailCodeLoginFlowRepo> emailCodeFlowRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  public TutuIdCoreModule_ProvideEmailCodeLoginInteractorFactory(TutuIdCoreModule module,
      Provider<EmailCodeLoginFlowRepo> emailCodeFlowRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    this.module = module;
    this.emailCodeFlowRepoProvider = emailCodeFlowRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
  }

  @Override
  public EmailCodeLoginFlowInteractor get() {
    // Each call resolves all three repos afresh and in argument order before the module is asked
    // to combine them.
    return provideEmailCodeLoginInteractor(module, emailCodeFlowRepoProvider.get(), userInfoRepoProvider.get(), tutuIdCredentialRepoProvider.get());
  }

  public static TutuIdCoreModule_ProvideEmailCodeLoginInteractorFactory create(
      TutuIdCoreModule module, Provider<EmailCodeLoginFlowRepo> emailCodeFlowRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    return new TutuIdCoreModule_ProvideEmailCodeLoginInteractorFactory(module, emailCodeFlowRepoProvider, userInfoRepoProvider, tutuIdCredentialRepoProvider);
  }

  public static EmailCodeLoginFlowInteractor provideEmailCodeLoginInteractor(TutuIdCoreModule instance,
      EmailCodeLoginFlowRepo emailCodeFlowRepo, UserInfoRepo userInfoRepo,
      TutuIdCredentialRepo tutuIdCredentialRepo) {
    // If the module method returns null, the check throws a NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailCodeLoginInteractor(emailCodeFlowRepo, userInfoRepo, tutuIdCredentialRepo));
  }
}
