/*
 * Assembles an OkHttpInterceptors object from twelve dependencies, each held as a provider until
 * get() is called. The auth header interceptor and authenticator come from the foundation network
 * package. Three slots take factory objects rather than interceptors: caching auth, legacy headers
 * and internet check. get() resolves every provider in field order and passes the results to
 * newInstance, which calls the OkHttpInterceptors constructor positionally. Adding or removing a
 * dependency means changing the fields, the constructor, get(), create() and newInstance()
 * together, keeping one order throughout.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator;
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;

public final class OkHttpInterceptors_Factory implements Factory<OkHttpInterceptors> {
  /**
   * Provider of the auth header interceptor from the foundation package; get() resolves it first.
   */
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  /**
   * The AuthHeaderAuthenticator comes from the same foundation package and is passed along as a
   * separate object beside the interceptor.
   */
  private final Provider<AuthHeaderAuthenticator> authHeaderAuthenticatorProvider;

  /**
   * The installation id interceptor is resolved third, right after the auth pair.
   */
  private final Provider<InstallationIdHeaderInterceptor> installationIdHeaderInterceptorProvider;

  /**
   * Holds a factory rather than an interceptor, so OkHttpInterceptors receives the means to build
   * caching auth interceptors, not a finished one.
   */
  private final Provider<CachingAuthHeaderInterceptorFactory> cachingAuthHeaderInterceptorFactoryProvider;

  /**
   * The legacy headers slot also takes a factory, since LegacyHeadersInterceptor needs per-call
   * AdditionalData and a flag that this class does not have.
   */
  private final Provider<LegacyHeadersInterceptorFactory> legacyHeadersInterceptorFactoryProvider;

  private final Provider<CurrencyHeaderInterceptor> currencyHeaderInterceptorProvider;

  /**
   * The third slot that takes a factory object rather than an interceptor.
   */
  private final Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider;

  private final Provider<LocalizationHeaderInterceptor> localizationHeaderInterceptorProvider;

  private final Provider<PermissionsHeaderInterceptor> permissionsHeaderInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<AccountIdHeaderInterceptor> accountIdHeaderInterceptorProvider;

  /**
   * The last slot in every parameter list. A new dependency added after it must be added at the
   * same place in the constructor, create(), newInstance() and the get() call.
   */
  private final Provider<UserUuidHeaderInterceptor> userUuidHeaderInterceptorProvider;

  /**
   * Stores the twelve providers without resolving any of them, so this object can be wired up
   * before the dependencies it will later need exist.
   */
  public OkHttpInterceptors_Factory(Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<AuthHeaderAuthenticator> authHeaderAuthenticatorProvider,
      Provider<InstallationIdHeaderInterceptor> installationIdHeaderInterceptorProvider,
      Provider<CachingAuthHeaderInterceptorFactory> cachingAuthHeaderInterceptorFactoryProvider,
      Provider<LegacyHeadersInterceptorFactory> legacyHeadersInterceptorFactoryProvider,
      Provider<CurrencyHeaderInterceptor> currencyHeaderInterceptorProvider,
      Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider,
      Provider<LocalizationHeaderInterceptor> localizationHeaderInterceptorProvider,
      Provider<PermissionsHeaderInterceptor> permissionsHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AccountIdHeaderInterceptor> accountIdHeaderInterceptorProvider,
      Provider<UserUuidHeaderInterceptor> userUuidHeaderInterceptorProvider) {
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.authHeaderAuthenticatorProvider = authHeaderAuthenticatorProvider;
    this.installationIdHeaderInterceptorProvider = installationIdHeaderInterceptorProvider;
    this.cachingAuthHeaderInterceptorFactoryProvider = cachingAuthHeaderInterceptorFactoryProvider;
    this.legacyHeadersInterceptorFactoryProvider = legacyHeadersInterceptorFactoryProvider;
    this.currencyHeaderInterceptorProvider = currencyHeaderInterceptorProvider;
    this.internetCheckInterceptorFactoryProvider = internetCheckInterceptorFactoryProvider;
    this.localizationHeaderInterceptorProvider = localizationHeaderInterceptorProvider;
    this.permissionsHeaderInterceptorProvider = permissionsHeaderInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.accountIdHeaderInterceptorProvider = accountIdHeaderInterceptorProvider;
    this.userUuidHeaderInterceptorProvider = userUuidHeaderInterceptorProvider;
  }

  /**
   * On every call, calls get() on all twelve providers from left to right in field order and
   * returns a new OkHttpInterceptors. If any provider throws, no object is built and the exception
   * reaches the caller.
   */
  @Override
  public OkHttpInterceptors get() {
    return newInstance(authHeaderInterceptorProvider.get(), authHeaderAuthenticatorProvider.get(), installationIdHeaderInterceptorProvider.get(), cachingAuthHeaderInterceptorFactoryProvider.get(), legacyHeadersInterceptorFactoryProvider.get(), currencyHeaderInterceptorProvider.get(), internetCheckInterceptorFactoryProvider.get(), localizationHeaderInterceptorProvider.get(), permissionsHeaderInterceptorProvider.get(), userAgentInterceptorProvider.get(), accountIdHeaderInterceptorProvider.get(), userUuidHeaderInterceptorProvider.get());
  }

  /**
   * Static entry point with the same parameter list as the constructor; it resolves nothing.
   */
  public static OkHttpInterceptors_Factory create(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<AuthHeaderAuthenticator> authHeaderAuthenticatorProvider,
      Provider<InstallationIdHeaderInterceptor> installationIdHeaderInterceptorProvider,
      Provider<CachingAuthHeaderInterceptorFactory> cachingAuthHeaderInterceptorFactoryProvider,
      Provider<LegacyHeadersInterceptorFactory> legacyHeadersInterceptorFactoryProvider,
      Provider<CurrencyHeaderInterceptor> currencyHeaderInterceptorProvider,
      Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider,
      Provider<LocalizationHeaderInterceptor> localizationHeaderInterceptorProvider,
      Provider<PermissionsHeaderInterceptor> permissionsHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AccountIdHeaderInterceptor> accountIdHeaderInterceptorProvider,
      Provider<UserUuidHeaderInterceptor> userUuidHeaderInterceptorProvider) {
    return new OkHttpInterceptors_Factory(authHeaderInterceptorProvider, authHeaderAuthenticatorProvider, installationIdHeaderInterceptorProvider, cachingAuthHeaderInterceptorFactoryProvider, legacyHeadersInterceptorFactoryProvider, currencyHeaderInterceptorProvider, internetCheckInterceptorFactoryProvider, localizationHeaderInterceptorProvider, permissionsHeaderInterceptorProvider, userAgentInterceptorProvider, accountIdHeaderInterceptorProvider, userUuidHeaderInterceptorProvider);
  }

  /**
   * Direct construction path for code that already holds all twelve objects. The arguments go to
   * the OkHttpInterceptors constructor in exactly this order.
   */
  public static OkHttpInterceptors newInstance(AuthHeaderInterceptor authHeaderInterceptor,
      AuthHeaderAuthenticator authHeaderAuthenticator,
      InstallationIdHeaderInterceptor installationIdHeaderInterceptor,
      CachingAuthHeaderInterceptorFactory cachingAuthHeaderInterceptorFactory,
      LegacyHeadersInterceptorFactory legacyHeadersInterceptorFactory,
      CurrencyHeaderInterceptor currencyHeaderInterceptor,
      InternetCheckInterceptorFactory internetCheckInterceptorFactory,
      LocalizationHeaderInterceptor localizationHeaderInterceptor,
      PermissionsHeaderInterceptor permissionsHeaderInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      AccountIdHeaderInterceptor accountIdHeaderInterceptor,
      UserUuidHeaderInterceptor userUuidHeaderInterceptor) {
    return new OkHttpInterceptors(authHeaderInterceptor, authHeaderAuthenticator, installationIdHeaderInterceptor, cachingAuthHeaderInterceptorFactory, legacyHeadersInterceptorFactory, currencyHeaderInterceptor, internetCheckInterceptorFactory, localizationHeaderInterceptor, permissionsHeaderInterceptor, userAgentInterceptor, accountIdHeaderInterceptor, userUuidHeaderInterceptor);
  }
}
