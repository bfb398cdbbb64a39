/*
 * Builds OkHttpClientFactoryScopeImpl for Dagger from an OkHttpInterceptors value. get resolves
 * the interceptors and passes them to newInstance, which calls the constructor.
 * OkHttpClientFactoryImpl_Factory hands its scope provider on unresolved, so if this factory backs
 * that provider, an instance is made only when that provider is asked.
 */
package ru.torbetra.network.impl.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.impl.http.interceptors.OkHttpInterceptors;

@SuppressWarnings("ALL")
public final class OkHttpClientFactoryScopeImpl_Factory implements Factory<OkHttpClientFactoryScopeImpl> {
  private final Provider<OkHttpInterceptors> interceptorsProvider;

  public OkHttpClientFactoryScopeImpl_Factory(
      Provider<OkHttpInterceptors> interceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClientFactoryScopeImpl get() {
    return newInstance(interceptorsProvider.get());
  }

  public static OkHttpClientFactoryScopeImpl_Factory create(
      Provider<OkHttpInterceptors> interceptorsProvider) {
    return new OkHttpClientFactoryScopeImpl_Factory(interceptorsProvider);
  }

  public static OkHttpClientFactoryScopeImpl newInstance(OkHttpInterceptors interceptors) {
    return new OkHttpClientFactoryScopeImpl(interceptors);
  }
}
