/*
 * Creates an EmailPasswordFlowInteractor by resolving the email-password repo, the user-info repo
 * and the credential repo, then passing them to
 * TutuIdCoreModule.provideEmailPasswordFlowInteractor. Each get() repeats the whole chain, because
 * this class holds no instance of its own.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.email.password.EmailPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class TutuIdCoreModule_ProvideEmailPasswordFlowInteractorFactory implements Factory<EmailPasswordFlowInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  public TutuIdCoreModule_ProvideEmailPasswordFlowInteractorFactory(TutuIdCoreModule module,
      Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    this.module = module;
    this.emailPasswordFlowRepoProvider = emailPasswordFlowRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
  }

  @Override
  public EmailPasswordFlowInteractor get() {
    // The repos are looked up in parameter order at call time, not in the constructor. A provider
    // that changes what it returns therefore affects each new interactor.
    return provideEmailPasswordFlowInteractor(module, emailPasswordFlowRepoProvider.get(), userInfoRepoProvider.get(), tutuIdCredentialRepoProvider.get());
  }

  public static TutuIdCoreModule_ProvideEmailPasswordFlowInteractorFactory create(
      TutuIdCoreModule module, Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    return new TutuIdCoreModule_ProvideEmailPasswordFlowInteractorFactory(module, emailPasswordFlowRepoProvider, userInfoRepoProvider, tutuIdCredentialRepoProvider);
  }

  public static EmailPasswordFlowInteractor provideEmailPasswordFlowInteractor(
      TutuIdCoreModule instance, EmailPasswordFlowRepo emailPasswordFlowRepo,
      UserInfoRepo userInfoRepo, TutuIdCredentialRepo tutuIdCredentialRepo) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null so the interactor handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailPasswordFlowInteractor(emailPasswordFlowRepo, userInfoRepo, tutuIdCredentialRepo));
  }
}
