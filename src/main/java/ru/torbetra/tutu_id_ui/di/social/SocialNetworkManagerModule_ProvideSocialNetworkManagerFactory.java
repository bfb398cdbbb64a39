/*
 * Supplies a SocialNetworkManager by resolving the Facebook, Google, VK and OK auth managers and
 * passing all four to SocialNetworkManagerModule.provideSocialNetworkManager. Each manager comes
 * from its own Provider, so any Factory of the matching type, such as the per-manager factories in
 * this package, can be supplied. The module instance is fixed at construction, and the managers
 * are fetched anew on each get call.
 */
package ru.torbetra.tutu_id_ui.di.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.manager.SocialNetworkManager;
import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthManager;
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthManager;
import ru.torbetra.tutu_id_ui.presentation.manager.ok.OkAuthManager;
import ru.torbetra.tutu_id_ui.presentation.manager.vk.VkAuthManager;

public final class SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory implements Factory<SocialNetworkManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<FacebookAuthManager> facebookAuthManagerProvider;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<VkAuthManager> vkAuthManagerProvider;

  private final Provider<OkAuthManager> okAuthManagerProvider;

  /**
   * Nothing is validated when the arguments are stored, so a null module or Provider fails only
   * when get runs.
   */
  public SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory(
      SocialNetworkManagerModule module, Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkAuthManager> vkAuthManagerProvider, Provider<OkAuthManager> okAuthManagerProvider) {
    this.module = module;
    this.facebookAuthManagerProvider = facebookAuthManagerProvider;
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.vkAuthManagerProvider = vkAuthManagerProvider;
    this.okAuthManagerProvider = okAuthManagerProvider;
  }

  /**
   * The four managers are resolved in argument order: Facebook, Google, VK, then OK. If one
   * Provider throws, the later ones are not queried and no SocialNetworkManager is built.
   */
  @Override
  public SocialNetworkManager get() {
    return provideSocialNetworkManager(module, facebookAuthManagerProvider.get(), googleAuthManagerProvider.get(), vkAuthManagerProvider.get(), okAuthManagerProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory create(
      SocialNetworkManagerModule module, Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkAuthManager> vkAuthManagerProvider, Provider<OkAuthManager> okAuthManagerProvider) {
    return new SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory(module, facebookAuthManagerProvider, googleAuthManagerProvider, vkAuthManagerProvider, okAuthManagerProvider);
  }

  /**
   * The parameter order follows the module method. All four manager types differ, so swapped
   * arguments would not compile. A null result throws a NullPointerException.
   */
  public static SocialNetworkManager provideSocialNetworkManager(SocialNetworkManagerModule instance,
      FacebookAuthManager facebookAuthManager, GoogleAuthManager googleAuthManager,
      VkAuthManager vkAuthManager, OkAuthManager okAuthManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworkManager(facebookAuthManager, googleAuthManager, vkAuthManager, okAuthManager));
  }
}
