/*
 * Supplies an OkHttpClient to Dagger by resolving four dependencies and handing them to
 * NetworkModule's provideOkHttpClient$app_playMarketRelease method. get() forwards to the static
 * provideInstance, which takes one value from each Provider and passes them to the static proxy
 * method, where the module builds the client and a null result is rejected. The constructor and
 * create only store the module and providers, so no dependency is touched until get() runs.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.torbetra.etrains.data.interceptors.TokenInterceptor;

public final class NetworkModule_ProvideOkHttpClient$app_playMarketReleaseFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose provide method actually builds the client; this class adds no
   * configuration of its own.
   */
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClient$app_playMarketReleaseFactory(
      NetworkModule module, Provider<Cache> cacheProvider, Provider<Context> contextProvider,
       Provider<TokenInterceptor> tokenInterceptorProvider,
       Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory holds no client between calls, so each get() resolves the providers again and
    // invokes the module again.
    return provideInstance(
        module, cacheProvider, contextProvider, tokenInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module, Provider<Cache> cacheProvider, Provider<Context> contextProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // Java evaluates arguments left to right, so the cache is resolved first, then context, token
    // interceptor and logging interceptor; if any provider throws, the module is never called.
    return proxyProvideOkHttpClient$app_playMarketRelease(
        module, cacheProvider.get(), contextProvider.get(), tokenInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$app_playMarketReleaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider, Provider<Context> contextProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$app_playMarketReleaseFactory(
        module, cacheProvider, contextProvider, tokenInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient$app_playMarketRelease(
      NetworkModule instance, Cache cache, Context context, TokenInterceptor tokenInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of reaching dependents.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient$app_playMarketRelease(cache, context, tokenInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
