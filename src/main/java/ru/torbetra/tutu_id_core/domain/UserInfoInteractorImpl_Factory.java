/*
 * Builds UserInfoInteractorImpl objects for Dagger's object graph from a TutuIdCredentialRepo
 * provider and a UserInfoRepo provider. get() pulls one repo from each provider and passes both to
 * newInstance, which calls the constructor.
 */
package ru.torbetra.tutu_id_core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

public final class UserInfoInteractorImpl_Factory implements Factory<UserInfoInteractorImpl> {
  private final Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public UserInfoInteractorImpl_Factory(Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.tutuIdCredentialRepoProvider = tutuIdCredentialRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserInfoInteractorImpl get() {
    // Both providers are queried on every call, credential repo first, because Java evaluates
    // arguments left to right. Whether the same repos come back each time depends on how those
    // providers are scoped.
    return newInstance(tutuIdCredentialRepoProvider.get(), userInfoRepoProvider.get());
  }

  public static UserInfoInteractorImpl_Factory create(
      Provider<TutuIdCredentialRepo> tutuIdCredentialRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new UserInfoInteractorImpl_Factory(tutuIdCredentialRepoProvider, userInfoRepoProvider);
  }

  /**
   * Public and static, so a caller that already holds both repos can build the interactor without
   * any Provider.
   */
  public static UserInfoInteractorImpl newInstance(
      TutuIdCredentialRepo tutuIdCredentialRepo, UserInfoRepo userInfoRepo) {
    return new UserInfoInteractorImpl(tutuIdCredentialRepo, userInfoRepo);
  }
}
