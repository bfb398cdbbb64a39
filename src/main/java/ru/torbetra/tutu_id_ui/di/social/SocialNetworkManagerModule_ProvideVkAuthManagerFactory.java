/*
 * Supplies a VkAuthManager from SocialNetworkManagerModule, passing it a VkAppIdProvider resolved
 * through an injected Provider on every get call.
 */
package ru.torbetra.tutu_id_ui.di.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.data.VkAppIdProvider;
import ru.torbetra.tutu_id_ui.presentation.manager.vk.VkAuthManager;

public final class SocialNetworkManagerModule_ProvideVkAuthManagerFactory implements Factory<VkAuthManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<VkAppIdProvider> vkAppIdProvider;

  /**
   * The module and Provider are stored as given, and this class adds no state of its own.
   */
  public SocialNetworkManagerModule_ProvideVkAuthManagerFactory(SocialNetworkManagerModule module,
      Provider<VkAppIdProvider> vkAppIdProvider) {
    this.module = module;
    this.vkAppIdProvider = vkAppIdProvider;
  }

  @Override
  public VkAuthManager get() {
    return provideVkAuthManager(module, vkAppIdProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideVkAuthManagerFactory create(
      SocialNetworkManagerModule module, Provider<VkAppIdProvider> vkAppIdProvider) {
    return new SocialNetworkManagerModule_ProvideVkAuthManagerFactory(module, vkAppIdProvider);
  }

  /**
   * Both arguments must be supplied by the caller. checkNotNullFromProvides throws a
   * NullPointerException instead of returning null.
   */
  public static VkAuthManager provideVkAuthManager(SocialNetworkManagerModule instance,
      VkAppIdProvider vkAppIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVkAuthManager(vkAppIdProvider));
  }
}
