/*
 * Supplies a SocialLoginInteractor to the dependency graph. It pulls a SocialFlowRepo, a
 * UserInfoRepo and a TutuIdCredentialRepo from their providers and passes them to
 * TutuIdCoreModule.provideSocialLoginInteractor. The graph builds one factory through create or
 * the constructor, then calls get whenever an interactor is needed. The static
 * provideSocialLoginInteractor is the path shared by get and by callers that already hold the
 * three instances.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepo;
import ru.torbetra.tutu_id_core.domain.SocialLoginInteractor;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class TutuIdCoreModule_ProvideSocialLoginInteractorFactory implements Factory<SocialLoginInteractor> {
  /**
   * Module whose provides method does the actual construction; the same module reference serves
   * every get call.
   */
  private final TutuIdCoreModule module;

  private final Provider<SocialFlowRepo> socialFlowRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  public TutuIdCoreModule_ProvideSocialLoginInteractorFactory(TutuIdCoreModule module,
      Provider<SocialFlowRepo> socialFlowRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    this.module = module;
    this.socialFlowRepoProvider = socialFlowRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
  }

  @Override
  public SocialLoginInteractor get() {
    // Each call asks all three providers again and invokes the module method again, so this
    // factory keeps no instance of its own. Java evaluates the arguments left to right, so if one
    // provider throws, the later ones are never asked.
    return provideSocialLoginInteractor(module, socialFlowRepoProvider.get(), userInfoRepoProvider.get(), tutuIdCredentialRepoProvider.get());
  }

  public static TutuIdCoreModule_ProvideSocialLoginInteractorFactory create(TutuIdCoreModule module,
      Provider<SocialFlowRepo> socialFlowRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider) {
    return new TutuIdCoreModule_ProvideSocialLoginInteractorFactory(module, socialFlowRepoProvider, userInfoRepoProvider, tutuIdCredentialRepoProvider);
  }

  public static SocialLoginInteractor provideSocialLoginInteractor(TutuIdCoreModule instance,
      SocialFlowRepo socialFlowRepo, UserInfoRepo userInfoRepo,
      TutuIdCredentialRepo tutuIdCredentialRepo) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches code that injects this interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialLoginInteractor(socialFlowRepo, userInfoRepo, tutuIdCredentialRepo));
  }
}
