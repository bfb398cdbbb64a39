/*
 * Wraps NetworkModule.provideHttpLoggingInterceptor$app_playMarketRelease as a Factory for
 * OkHttp's HttpLoggingInterceptor. The module method takes no inputs, so get() simply passes the
 * held module through provideInstance to the proxy method.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptor$app_playMarketReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingInterceptor$app_playMarketReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No caching happens here: each call reaches the module again.
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
    return proxyProvideHttpLoggingInterceptor$app_playMarketRelease(module);
  }

  public static NetworkModule_ProvideHttpLoggingInterceptor$app_playMarketReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$app_playMarketReleaseFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor$app_playMarketRelease(
      NetworkModule instance) {
    // The module's interceptor is checked for null, and a null throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor$app_playMarketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
