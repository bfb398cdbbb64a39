/*
 * Builds an EmailCodeRegistrationFlowInteractor from the email-code registration repo, the
 * user-info repo and the credential repo by calling
 * TutuIdCoreModule.provideEmailCodeRegistrationInteractor. Each get() fetches fresh values from
 * all three providers. Nothing is cached in this class, so any reuse of one interactor has to come
 * from outside it.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.email.code.EmailCodeRegistrationFlowInteractor;
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeRegistrationFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class TutuIdCoreModule_ProvideEmailCodeRegistrationInteractorFactory implements Factory<EmailCodeRegistrationFlowInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<EmailCodeRegistrationFlowRepo> emailCodeFlowRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  public TutuIdCoreModule_ProvideEmailCodeRegistrationInteractorFactory(TutuIdCoreModule module,
      Provider<EmailCodeRegistrationFlowRepo> emailCodeFlowRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    this.module = module;
    this.emailCodeFlowRepoProvider = emailCodeFlowRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
  }

  @Override
  public EmailCodeRegistrationFlowInteractor get() {
    // Each provider is asked for its value in parameter order. The repo is resolved first, so a
    // failure there means the other two providers are not consulted.
    return provideEmailCodeRegistrationInteractor(module, emailCodeFlowRepoProvider.get(), userInfoRepoProvider.get(), tutuIdCredentialRepoProvider.get());
  }

  public static TutuIdCoreModule_ProvideEmailCodeRegistrationInteractorFactory create(
      TutuIdCoreModule module, Provider<EmailCodeRegistrationFlowRepo> emailCodeFlowRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    return new TutuIdCoreModule_ProvideEmailCodeRegistrationInteractorFactory(module, emailCodeFlowRepoProvider, userInfoRepoProvider, tutuIdCredentialRepoProvider);
  }

  public static EmailCodeRegistrationFlowInteractor provideEmailCodeRegistrationInteractor(
      TutuIdCoreModule instance, EmailCodeRegistrationFlowRepo emailCodeFlowRepo,
      UserInfoRepo userInfoRepo, TutuIdCredentialRepo tutuIdCredentialRepo) {
    // Callers that already hold the three repos can use this static method directly and skip the
    // providers. It applies the same null rejection as get().
    return Preconditions.checkNotNullFromProvides(instance.provideEmailCodeRegistrationInteractor(emailCodeFlowRepo, userInfoRepo, tutuIdCredentialRepo));
  }
}
