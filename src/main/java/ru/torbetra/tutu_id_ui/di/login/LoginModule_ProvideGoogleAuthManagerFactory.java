/*
 * Supplies the Google auth manager. get resolves the client id provider through its Provider,
 * passes it to LoginModule.provideGoogleAuthManager and rejects a null result. Each get repeats
 * the whole call, so caching is left to whatever wraps this factory.
 */
package ru.torbetra.tutu_id_ui.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.domain.manager.google.GoogleAuthManager;

public final class LoginModule_ProvideGoogleAuthManagerFactory
    implements Factory<GoogleAuthManager> {
  private final LoginModule module;

  private final Provider<GoogleClientIdProvider> googleIdProvider;

  public LoginModule_ProvideGoogleAuthManagerFactory(
      LoginModule module, Provider<GoogleClientIdProvider> googleIdProvider) {
    this.module = module;
    this.googleIdProvider = googleIdProvider;
  }

  @Override
  public GoogleAuthManager get() {
    return provideInstance(module, googleIdProvider);
  }

  public static GoogleAuthManager provideInstance(
      LoginModule module, Provider<GoogleClientIdProvider> googleIdProvider) {
    // The Provider is queried at each call rather than in the constructor, so nothing is resolved
    // until an instance is actually needed.
    return proxyProvideGoogleAuthManager(module, googleIdProvider.get());
  }

  public static LoginModule_ProvideGoogleAuthManagerFactory create(
      LoginModule module, Provider<GoogleClientIdProvider> googleIdProvider) {
    return new LoginModule_ProvideGoogleAuthManagerFactory(module, googleIdProvider);
  }

  /**
   * Throws a NullPointerException with the quoted message when the module returns null.
   */
  public static GoogleAuthManager proxyProvideGoogleAuthManager(
      LoginModule instance, GoogleClientIdProvider googleIdProvider) {
    return Preconditions.checkNotNull(
        instance.provideGoogleAuthManager(googleIdProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
