/*
 * Supplies the login interactor by resolving four dependencies through their Providers, the core
 * interactor and the Facebook, Google and VK auth managers, and passing them to
 * LoginModule.provideLoginInteractor. get delegates to the static provideInstance, which resolves
 * the Providers. That method delegates to proxyProvideLoginInteractor, which calls the module and
 * rejects a null result. The factory holds only the module and the four Providers and does no
 * caching, so each get makes a fresh call unless the Providers or a wrapper memoize.
 */
package ru.torbetra.tutu_id_ui.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.domain.login.LoginInteractor;
import ru.torbetra.tutu_id_ui.domain.manager.facebook.FacebookAuthManager;
import ru.torbetra.tutu_id_ui.domain.manager.google.GoogleAuthManager;
import ru.torbetra.tutu_id_ui.domain.manager.vk.VkAuthManager;

public final class LoginModule_ProvideLoginInteractorFactory
    implements Factory<LoginInteractor> {
  /**
   * The module and the Providers are stored as given and not checked for null here, so a null one
   * fails only when get first runs.
   */
  private final LoginModule module;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<FacebookAuthManager> facebookAuthManagerProvider;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<VkAuthManager> vkAuthManagerProvider;

  public LoginModule_ProvideLoginInteractorFactory(
      LoginModule module,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkAuthManager> vkAuthManagerProvider) {
    this.module = module;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.facebookAuthManagerProvider = facebookAuthManagerProvider;
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.vkAuthManagerProvider = vkAuthManagerProvider;
  }

  @Override
  public LoginInteractor get() {
    return provideInstance(
        module,
        tutuIdCoreInteractorProvider,
        facebookAuthManagerProvider,
        googleAuthManagerProvider,
        vkAuthManagerProvider);
  }

  public static LoginInteractor provideInstance(
      LoginModule module,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkAuthManager> vkAuthManagerProvider) {
    // Java evaluates these arguments left to right, so the dependencies are resolved in the order
    // core, Facebook, Google, VK; if one Provider throws, the ones after it are never asked.
    return proxyProvideLoginInteractor(
        module,
        tutuIdCoreInteractorProvider.get(),
        facebookAuthManagerProvider.get(),
        googleAuthManagerProvider.get(),
        vkAuthManagerProvider.get());
  }

  public static LoginModule_ProvideLoginInteractorFactory create(
      LoginModule module,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<VkAuthManager> vkAuthManagerProvider) {
    return new LoginModule_ProvideLoginInteractorFactory(
        module,
        tutuIdCoreInteractorProvider,
        facebookAuthManagerProvider,
        googleAuthManagerProvider,
        vkAuthManagerProvider);
  }

  /**
   * Takes objects that are already resolved, so it can be called without any Providers; a null
   * from the module throws a NullPointerException with the quoted message.
   */
  public static LoginInteractor proxyProvideLoginInteractor(
      LoginModule instance,
      TutuIdCoreInteractor tutuIdCoreInteractor,
      FacebookAuthManager facebookAuthManager,
      GoogleAuthManager googleAuthManager,
      VkAuthManager vkAuthManager) {
    return Preconditions.checkNotNull(
        instance.provideLoginInteractor(
            tutuIdCoreInteractor, facebookAuthManager, googleAuthManager, vkAuthManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
