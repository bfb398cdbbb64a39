/*
 * Supplies an OkAuthManager from SocialNetworkManagerModule, passing it an OkAppDataProvider
 * resolved from an injected Provider on each get call.
 */
package ru.torbetra.tutu_id_ui.di.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.data.OkAppDataProvider;
import ru.torbetra.tutu_id_ui.presentation.manager.ok.OkAuthManager;

public final class SocialNetworkManagerModule_ProvideOkAuthManagerFactory implements Factory<OkAuthManager> {
  private final SocialNetworkManagerModule module;

  private final Provider<OkAppDataProvider> okAppDataProvider;

  public SocialNetworkManagerModule_ProvideOkAuthManagerFactory(SocialNetworkManagerModule module,
      Provider<OkAppDataProvider> okAppDataProvider) {
    this.module = module;
    this.okAppDataProvider = okAppDataProvider;
  }

  /**
   * Every call resolves OkAppDataProvider again and calls the module method again, and this class
   * keeps nothing between calls.
   */
  @Override
  public OkAuthManager get() {
    return provideOkAuthManager(module, okAppDataProvider.get());
  }

  public static SocialNetworkManagerModule_ProvideOkAuthManagerFactory create(
      SocialNetworkManagerModule module, Provider<OkAppDataProvider> okAppDataProvider) {
    return new SocialNetworkManagerModule_ProvideOkAuthManagerFactory(module, okAppDataProvider);
  }

  /**
   * Being static, it lets the module method be called with instances already in hand.
   * checkNotNullFromProvides turns a null result into a NullPointerException.
   */
  public static OkAuthManager provideOkAuthManager(SocialNetworkManagerModule instance,
      OkAppDataProvider okAppDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkAuthManager(okAppDataProvider));
  }
}
