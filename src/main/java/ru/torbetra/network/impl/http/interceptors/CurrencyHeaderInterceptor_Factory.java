/*
 * Supplies CurrencyHeaderInterceptor objects through Dagger's Factory interface from a single
 * HeadersProvider.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.provider.HeadersProvider;

public final class CurrencyHeaderInterceptor_Factory implements Factory<CurrencyHeaderInterceptor> {
  private final Provider<HeadersProvider> headersProvider;

  public CurrencyHeaderInterceptor_Factory(Provider<HeadersProvider> headersProvider) {
    this.headersProvider = headersProvider;
  }

  /**
   * Asks headersProvider for its value on every call and wraps it in a new interceptor. Whether
   * interceptors share one HeadersProvider depends entirely on the provider passed to the
   * constructor.
   */
  @Override
  public CurrencyHeaderInterceptor get() {
    return newInstance(headersProvider.get());
  }

  public static CurrencyHeaderInterceptor_Factory create(
      Provider<HeadersProvider> headersProvider) {
    return new CurrencyHeaderInterceptor_Factory(headersProvider);
  }

  public static CurrencyHeaderInterceptor newInstance(HeadersProvider headersProvider) {
    return new CurrencyHeaderInterceptor(headersProvider);
  }
}
