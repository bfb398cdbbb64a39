/*
 * Dagger factory for CommonWebViewCookiesProviderImpl, combining an AuthService, a UserUuidCache
 * and an ApplicationInfoProvider. create stores the three providers. get resolves them and
 * forwards the values to newInstance, which calls the constructor directly. Every get therefore
 * builds a separate instance, while each dependency's sharing is up to its own provider.
 */
package ru.torbetra.web.cookies;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;

public final class CommonWebViewCookiesProviderImpl_Factory implements Factory<CommonWebViewCookiesProviderImpl> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  /**
   * Named appInfoProvider rather than after its type; it supplies the constructor's third
   * argument, appInfo.
   */
  private final Provider<ApplicationInfoProvider> appInfoProvider;

  public CommonWebViewCookiesProviderImpl_Factory(Provider<AuthService> authServiceProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<ApplicationInfoProvider> appInfoProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static CommonWebViewCookiesProviderImpl_Factory create(
      Provider<AuthService> authServiceProvider, Provider<UserUuidCache> userUuidCacheProvider,
      Provider<ApplicationInfoProvider> appInfoProvider) {
    return new CommonWebViewCookiesProviderImpl_Factory(authServiceProvider, userUuidCacheProvider, appInfoProvider);
  }

  public static CommonWebViewCookiesProviderImpl newInstance(AuthService authService,
      UserUuidCache userUuidCache, ApplicationInfoProvider appInfo) {
    return new CommonWebViewCookiesProviderImpl(authService, userUuidCache, appInfo);
  }

  @Override
  public CommonWebViewCookiesProviderImpl get() {
    // Dependencies are first requested here, not in create, so nothing is resolved until an
    // instance is actually needed.
    return newInstance(authServiceProvider.get(), userUuidCacheProvider.get(), appInfoProvider.get());
  }
}
