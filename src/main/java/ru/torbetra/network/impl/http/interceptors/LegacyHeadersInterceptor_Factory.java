/*
 * Builds LegacyHeadersInterceptor objects from two kinds of input: an AdditionalData value and a
 * boolean given on each call, plus three dependencies drawn from stored providers. It does not
 * implement Factory because get() needs those runtime arguments.
 * LegacyHeadersInterceptorFactory_Impl exposes it through an interface.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.provider.AuthHeadersProvider;
import ru.torbetra.network.api.provider.HeadersProvider;

public final class LegacyHeadersInterceptor_Factory {
  private final Provider<HeadersProvider> headersProvider;

  private final Provider<AuthHeadersProvider> authHeadersProvider;

  private final Provider<AuthService> authServiceProvider;

  public LegacyHeadersInterceptor_Factory(Provider<HeadersProvider> headersProvider,
      Provider<AuthHeadersProvider> authHeadersProvider,
      Provider<AuthService> authServiceProvider) {
    this.headersProvider = headersProvider;
    this.authHeadersProvider = authHeadersProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * On every call, resolves headersProvider, authHeadersProvider and authServiceProvider in that
   * order. It then places the two call arguments first in the newInstance call.
   */
  public LegacyHeadersInterceptor get(AdditionalData additionalData, boolean isRersChannelSearch) {
    return newInstance(additionalData, isRersChannelSearch, headersProvider.get(), authHeadersProvider.get(), authServiceProvider.get());
  }

  public static LegacyHeadersInterceptor_Factory create(
      Provider<HeadersProvider> headersProvider, Provider<AuthHeadersProvider> authHeadersProvider,
      Provider<AuthService> authServiceProvider) {
    return new LegacyHeadersInterceptor_Factory(headersProvider, authHeadersProvider, authServiceProvider);
  }

  /**
   * This parameter order is the contract with the LegacyHeadersInterceptor constructor: call
   * arguments come first and injected dependencies after them.
   */
  public static LegacyHeadersInterceptor newInstance(AdditionalData additionalData,
      boolean isRersChannelSearch, HeadersProvider headersProvider,
      AuthHeadersProvider authHeadersProvider, AuthService authService) {
    return new LegacyHeadersInterceptor(additionalData, isRersChannelSearch, headersProvider, authHeadersProvider, authService);
  }
}
