/*
 * Builds HttpClientStatsProviderImpl for Dagger from a PlainSharedOkHttpClientProvider. get
 * resolves that provider's value and passes it to newInstance, which calls the constructor. create
 * wraps the provider. No instance is kept, so each get returns a new HttpClientStatsProviderImpl
 * built on the PlainSharedOkHttpClientProvider supplied at that time.
 */
package ru.torbetra.network.impl.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class HttpClientStatsProviderImpl_Factory implements Factory<HttpClientStatsProviderImpl> {
  private final Provider<PlainSharedOkHttpClientProvider> sharedOkHttpClientProvider;

  public HttpClientStatsProviderImpl_Factory(
      Provider<PlainSharedOkHttpClientProvider> sharedOkHttpClientProvider) {
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
  }

  @Override
  public HttpClientStatsProviderImpl get() {
    return newInstance(sharedOkHttpClientProvider.get());
  }

  public static HttpClientStatsProviderImpl_Factory create(
      Provider<PlainSharedOkHttpClientProvider> sharedOkHttpClientProvider) {
    return new HttpClientStatsProviderImpl_Factory(sharedOkHttpClientProvider);
  }

  public static HttpClientStatsProviderImpl newInstance(
      PlainSharedOkHttpClientProvider sharedOkHttpClientProvider) {
    return new HttpClientStatsProviderImpl(sharedOkHttpClientProvider);
  }
}
