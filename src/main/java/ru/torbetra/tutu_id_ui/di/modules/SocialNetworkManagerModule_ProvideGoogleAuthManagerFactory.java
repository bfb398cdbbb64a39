/*
 * Builds a GoogleAuthManager by passing a GoogleClientIdProvider to the module's
 * provideGoogleAuthManager. get() takes the client id provider from the injected provider on each
 * call. It then calls the static provideGoogleAuthManager, which refuses a null result.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager;

public final class SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory implements Factory<GoogleAuthManager> {
  private final SocialNetworkManagerModule module;

  /**
   * This provider is read inside get() and not at construction, so the dependency is resolved only
   * when a manager is requested.
   */
  private final Provider<GoogleClientIdProvider> googleClientIdProvider;

  public SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory(
      SocialNetworkManagerModule module, Provider<GoogleClientIdProvider> googleClientIdProvider) {
    this.module = module;
    this.googleClientIdProvider = googleClientIdProvider;
  }

  @Override
  public GoogleAuthManager get() {
    return provideGoogleAuthManager(module, googleClientIdProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory create(
      SocialNetworkManagerModule module, Provider<GoogleClientIdProvider> googleClientIdProvider) {
    return new SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory(module, googleClientIdProvider);
  }

  /**
   * Callers can use this static form with ready instances. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static GoogleAuthManager provideGoogleAuthManager(SocialNetworkManagerModule instance,
      GoogleClientIdProvider googleClientIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthManager(googleClientIdProvider));
  }
}
