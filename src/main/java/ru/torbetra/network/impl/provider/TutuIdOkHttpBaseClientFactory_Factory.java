/*
 * Builds TutuIdOkHttpBaseClientFactory objects for Dagger from three providers: a shared plain
 * OkHttp client provider, a factory for internet-check interceptors, and the TutuId internal
 * headers interceptor. The create method stores the providers. The get() method resolves each in
 * that order and passes them to newInstance, which forwards them to the constructor.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.impl.http.PlainSharedOkHttpClientProvider;
import ru.torbetra.network.impl.http.interceptors.InternetCheckInterceptorFactory;
import ru.torbetra.network.impl.http.interceptors.TutuIdInternalHeadersInterceptor;

public final class TutuIdOkHttpBaseClientFactory_Factory implements Factory<TutuIdOkHttpBaseClientFactory> {
  /**
   * Holds a provider of the shared client provider. The client itself is not fetched here; only
   * the PlainSharedOkHttpClientProvider object is.
   */
  private final Provider<PlainSharedOkHttpClientProvider> plainClientProvider;

  private final Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider;

  private final Provider<TutuIdInternalHeadersInterceptor> tutuIdInternalHeadersInterceptorProvider;

  public TutuIdOkHttpBaseClientFactory_Factory(
      Provider<PlainSharedOkHttpClientProvider> plainClientProvider,
      Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider,
      Provider<TutuIdInternalHeadersInterceptor> tutuIdInternalHeadersInterceptorProvider) {
    this.plainClientProvider = plainClientProvider;
    this.internetCheckInterceptorFactoryProvider = internetCheckInterceptorFactoryProvider;
    this.tutuIdInternalHeadersInterceptorProvider = tutuIdInternalHeadersInterceptorProvider;
  }

  @Override
  public TutuIdOkHttpBaseClientFactory get() {
    // All three dependencies are resolved together on each call. A new
    // TutuIdOkHttpBaseClientFactory is made every time, while whether the interceptor instances
    // are shared depends on how their providers are bound.
    return newInstance(plainClientProvider.get(), internetCheckInterceptorFactoryProvider.get(), tutuIdInternalHeadersInterceptorProvider.get());
  }

  public static TutuIdOkHttpBaseClientFactory_Factory create(
      Provider<PlainSharedOkHttpClientProvider> plainClientProvider,
      Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider,
      Provider<TutuIdInternalHeadersInterceptor> tutuIdInternalHeadersInterceptorProvider) {
    return new TutuIdOkHttpBaseClientFactory_Factory(plainClientProvider, internetCheckInterceptorFactoryProvider, tutuIdInternalHeadersInterceptorProvider);
  }

  /**
   * The parameter named plainClient receives the PlainSharedOkHttpClientProvider, not a client
   * object.
   */
  public static TutuIdOkHttpBaseClientFactory newInstance(
      PlainSharedOkHttpClientProvider plainClient,
      InternetCheckInterceptorFactory internetCheckInterceptorFactory,
      TutuIdInternalHeadersInterceptor tutuIdInternalHeadersInterceptor) {
    return new TutuIdOkHttpBaseClientFactory(plainClient, internetCheckInterceptorFactory, tutuIdInternalHeadersInterceptor);
  }
}
