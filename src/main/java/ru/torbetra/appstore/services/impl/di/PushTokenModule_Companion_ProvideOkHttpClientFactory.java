/*
 * Builds an OkHttpClient by giving a PushTokenInterceptor and an OkHttpClientFactory to
 * PushTokenModule.Companion.provideOkHttpClient. The module method decides how the interceptor is
 * attached. Each get() resolves the interceptor before the client factory and asks the module for
 * a client again, so this factory keeps no client of its own.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appstore.services.impl.push.data.api.PushTokenInterceptor;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class PushTokenModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<PushTokenInterceptor> pushTokenInterceptorProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public PushTokenModule_Companion_ProvideOkHttpClientFactory(
      Provider<PushTokenInterceptor> pushTokenInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.pushTokenInterceptorProvider = pushTokenInterceptorProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(pushTokenInterceptorProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static PushTokenModule_Companion_ProvideOkHttpClientFactory create(
      Provider<PushTokenInterceptor> pushTokenInterceptorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new PushTokenModule_Companion_ProvideOkHttpClientFactory(pushTokenInterceptorProvider, okHttpClientFactoryProvider);
  }

  /**
   * The interceptor comes first and the client factory second. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static OkHttpClient provideOkHttpClient(PushTokenInterceptor pushTokenInterceptor,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.provideOkHttpClient(pushTokenInterceptor, okHttpClientFactory));
  }
}
