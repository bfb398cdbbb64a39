/*
 * Supplies a GoogleAuthManager from SocialNetworkManagerModule, passing it a
 * GoogleClientIdProvider taken from an injected Provider. The module instance is fixed at
 * construction, while the client id provider is resolved on every get call.
 */
package ru.torbetra.tutu_id_ui.di.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthManager;

public final class SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory implements Factory<GoogleAuthManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<GoogleClientIdProvider> googleClientIdProvider;

  public SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory(
      SocialNetworkManagerModule module, Provider<GoogleClientIdProvider> googleClientIdProvider) {
    this.module = module;
    this.googleClientIdProvider = googleClientIdProvider;
  }

  /**
   * The GoogleClientIdProvider is fetched before the module method runs, so a failure in that
   * Provider surfaces before any manager is built.
   */
  @Override
  public GoogleAuthManager get() {
    return provideGoogleAuthManager(module, googleClientIdProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory create(
      SocialNetworkManagerModule module, Provider<GoogleClientIdProvider> googleClientIdProvider) {
    return new SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory(module, googleClientIdProvider);
  }

  /**
   * A null returned by the module method becomes a NullPointerException rather than a null
   * binding.
   */
  public static GoogleAuthManager provideGoogleAuthManager(SocialNetworkManagerModule instance,
      GoogleClientIdProvider googleClientIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthManager(googleClientIdProvider));
  }
}
