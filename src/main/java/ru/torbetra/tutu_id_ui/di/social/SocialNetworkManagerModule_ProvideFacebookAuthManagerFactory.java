/*
 * Supplies a FacebookAuthManager by calling provideFacebookAuthManager on a held
 * SocialNetworkManagerModule. Unlike the Google, VK and OK manager factories, it takes no injected
 * Provider, only the module.
 */
package ru.torbetra.tutu_id_ui.di.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthManager;

public final class SocialNetworkManagerModule_ProvideFacebookAuthManagerFactory implements Factory<FacebookAuthManager> {
  private final SocialNetworkManagerModule module;

  public SocialNetworkManagerModule_ProvideFacebookAuthManagerFactory(
      SocialNetworkManagerModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module method again, so whether the same manager comes back depends on
   * that method.
   */
  @Override
  public FacebookAuthManager get() {
    return provideFacebookAuthManager(module);
  }

  public static SocialNetworkManagerModule_ProvideFacebookAuthManagerFactory create(
      SocialNetworkManagerModule module) {
    return new SocialNetworkManagerModule_ProvideFacebookAuthManagerFactory(module);
  }

  public static FacebookAuthManager provideFacebookAuthManager(
      SocialNetworkManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAuthManager());
  }
}
