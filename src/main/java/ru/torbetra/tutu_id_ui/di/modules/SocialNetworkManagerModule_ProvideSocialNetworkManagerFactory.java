/*
 * Produces the SocialNetworkManager by passing a GoogleAuthManager and a VkIdAuthManager to the
 * module's provideSocialNetworkManager. Java evaluates arguments left to right, so get() resolves
 * the Google manager first and then the VK ID manager. The static provideSocialNetworkManager
 * rejects a null result. Neither sub-manager is stored here; each one comes from its provider on
 * every call.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkIdAuthManager;

public final class SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory implements Factory<SocialNetworkManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<VkIdAuthManager> vkIdAuthManagerProvider;

  public SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory(
      SocialNetworkManagerModule module, Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkIdAuthManager> vkIdAuthManagerProvider) {
    this.module = module;
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.vkIdAuthManagerProvider = vkIdAuthManagerProvider;
  }

  @Override
  public SocialNetworkManager get() {
    // Each call asks both providers again, so whether the same sub-managers come back depends on
    // how those providers are bound, not on this factory.
    return provideSocialNetworkManager(module, googleAuthManagerProvider.get(), vkIdAuthManagerProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory create(
      SocialNetworkManagerModule module, Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkIdAuthManager> vkIdAuthManagerProvider) {
    return new SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory(module, googleAuthManagerProvider, vkIdAuthManagerProvider);
  }

  /**
   * The arguments go Google first, then VK ID, matching the module method's parameters. A null
   * return from the module becomes a NullPointerException.
   */
  public static SocialNetworkManager provideSocialNetworkManager(SocialNetworkManagerModule instance,
      GoogleAuthManager googleAuthManager, VkIdAuthManager vkIdAuthManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworkManager(googleAuthManager, vkIdAuthManager));
  }
}
