/*
 * Supplies a VkIdAuthManager that the module's provideVkIdAuthManager builds from a
 * TutuIdCoreFacade. get() fetches the facade at call time and goes through the static
 * provideVkIdAuthManager, which turns a null result into a NullPointerException.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkIdAuthManager;

public final class SocialNetworkManagerModule_ProvideVkIdAuthManagerFactory implements Factory<VkIdAuthManager> {
  private final SocialNetworkManagerModule module;

  /**
   * The facade is not cached here; each get() asks this provider again.
   */
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  public SocialNetworkManagerModule_ProvideVkIdAuthManagerFactory(SocialNetworkManagerModule module,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider) {
    this.module = module;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
  }

  @Override
  public VkIdAuthManager get() {
    return provideVkIdAuthManager(module, tutuIdCoreFacadeProvider.get());
  }

  /**
   * create() does the same as the constructor and gives a static entry point for wiring the graph.
   */
  public static SocialNetworkManagerModule_ProvideVkIdAuthManagerFactory create(
      SocialNetworkManagerModule module, Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider) {
    return new SocialNetworkManagerModule_ProvideVkIdAuthManagerFactory(module, tutuIdCoreFacadeProvider);
  }

  public static VkIdAuthManager provideVkIdAuthManager(SocialNetworkManagerModule instance,
      TutuIdCoreFacade tutuIdCoreFacade) {
    return Preconditions.checkNotNullFromProvides(instance.provideVkIdAuthManager(tutuIdCoreFacade));
  }
}
