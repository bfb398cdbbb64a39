/*
 * Supplies the Facebook auth manager by calling LoginModule.provideFacebookAuthManager on each
 * get, with no caching of its own, and turns a null result into a NullPointerException.
 */
package ru.torbetra.tutu_id_ui.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_ui.domain.manager.facebook.FacebookAuthManager;

public final class LoginModule_ProvideFacebookAuthManagerFactory
    implements Factory<FacebookAuthManager> {
  private final LoginModule module;

  public LoginModule_ProvideFacebookAuthManagerFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public FacebookAuthManager get() {
    return provideInstance(module);
  }

  public static FacebookAuthManager provideInstance(LoginModule module) {
    return proxyProvideFacebookAuthManager(module);
  }

  public static LoginModule_ProvideFacebookAuthManagerFactory create(LoginModule module) {
    return new LoginModule_ProvideFacebookAuthManagerFactory(module);
  }

  /**
   * Shared by get and by any caller that already holds a module; a null from the module method
   * throws with the quoted message instead of being returned.
   */
  public static FacebookAuthManager proxyProvideFacebookAuthManager(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFacebookAuthManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
