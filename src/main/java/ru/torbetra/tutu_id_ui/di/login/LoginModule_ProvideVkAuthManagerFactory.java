/*
 * Supplies the VK auth manager. Each get pulls a VkAppIdProvider from its Provider, passes it to
 * LoginModule.provideVkAuthManager and throws rather than return null. The factory keeps no
 * result, so repeated gets call the module method again unless the caller memoizes it.
 */
package ru.torbetra.tutu_id_ui.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.data.VkAppIdProvider;
import ru.torbetra.tutu_id_ui.domain.manager.vk.VkAuthManager;

public final class LoginModule_ProvideVkAuthManagerFactory implements Factory<VkAuthManager> {
  private final LoginModule module;

  private final Provider<VkAppIdProvider> vkAppIdProvider;

  public LoginModule_ProvideVkAuthManagerFactory(
      LoginModule module, Provider<VkAppIdProvider> vkAppIdProvider) {
    this.module = module;
    this.vkAppIdProvider = vkAppIdProvider;
  }

  @Override
  public VkAuthManager get() {
    return provideInstance(module, vkAppIdProvider);
  }

  public static VkAuthManager provideInstance(
      LoginModule module, Provider<VkAppIdProvider> vkAppIdProvider) {
    // The app id provider is resolved here rather than in the constructor, which defers any work
    // until an instance is requested.
    return proxyProvideVkAuthManager(module, vkAppIdProvider.get());
  }

  public static LoginModule_ProvideVkAuthManagerFactory create(
      LoginModule module, Provider<VkAppIdProvider> vkAppIdProvider) {
    return new LoginModule_ProvideVkAuthManagerFactory(module, vkAppIdProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException with the quoted message.
   */
  public static VkAuthManager proxyProvideVkAuthManager(
      LoginModule instance, VkAppIdProvider vkAppIdProvider) {
    return Preconditions.checkNotNull(
        instance.provideVkAuthManager(vkAppIdProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
