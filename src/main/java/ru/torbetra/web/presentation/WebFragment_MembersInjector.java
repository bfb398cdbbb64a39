/*
 * Sets a WebFragment's auth service and cookies manager by assigning its fields directly.
 * injectMembers resolves both providers and assigns them in that order. The static helpers let a
 * caller, such as the web component, assign values it built itself without going through
 * providers.
 */
package ru.torbetra.web.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.web.cookies.CookiesManager;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<CookiesManager> cookiesProvider;

  public WebFragment_MembersInjector(Provider<AuthService> authServiceProvider,
      Provider<CookiesManager> cookiesProvider) {
    this.authServiceProvider = authServiceProvider;
    this.cookiesProvider = cookiesProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<AuthService> authServiceProvider,
      Provider<CookiesManager> cookiesProvider) {
    return new WebFragment_MembersInjector(authServiceProvider, cookiesProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    injectAuthService(instance, authServiceProvider.get());
    injectCookies(instance, cookiesProvider.get());
  }

  /**
   * Plain field writes with no null check, so whatever is passed, including null, is what the
   * fragment holds.
   */
  public static void injectAuthService(WebFragment instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectCookies(WebFragment instance, CookiesManager cookies) {
    instance.cookies = cookies;
  }
}
