/*
 * Supplies LocalizationHeaderInterceptor objects through Dagger's Factory interface from a single
 * HeadersProvider, the same input type the currency and user-agent factories take.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.provider.HeadersProvider;

public final class LocalizationHeaderInterceptor_Factory implements Factory<LocalizationHeaderInterceptor> {
  private final Provider<HeadersProvider> headersProvider;

  public LocalizationHeaderInterceptor_Factory(Provider<HeadersProvider> headersProvider) {
    this.headersProvider = headersProvider;
  }

  /**
   * Each call resolves the HeadersProvider again and returns a separate interceptor; any sharing
   * comes only from the provider that was passed in.
   */
  @Override
  public LocalizationHeaderInterceptor get() {
    return newInstance(headersProvider.get());
  }

  public static LocalizationHeaderInterceptor_Factory create(
      Provider<HeadersProvider> headersProvider) {
    return new LocalizationHeaderInterceptor_Factory(headersProvider);
  }

  public static LocalizationHeaderInterceptor newInstance(HeadersProvider headersProvider) {
    return new LocalizationHeaderInterceptor(headersProvider);
  }
}
