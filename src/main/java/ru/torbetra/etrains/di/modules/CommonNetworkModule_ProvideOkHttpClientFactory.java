/*
 * Assembles the OkHttpClient from three inputs. get() resolves a Cache, a Context and an
 * HttpLoggingInterceptor from their providers and passes them, with CommonNetworkModule, to the
 * static provideOkHttpClient, which builds the client through the module and rejects null. The
 * Cache and interceptor inputs have the same types that the cache and interceptor factories in
 * this package produce.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public CommonNetworkModule_ProvideOkHttpClientFactory(CommonNetworkModule module,
      Provider<Cache> cacheProvider, Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers run in the order cache, context,
    // interceptor. A provider that throws stops the later ones from being asked, and no client is
    // built.
    return provideOkHttpClient(module, cacheProvider.get(), contextProvider.get(), loggingInterceptorProvider.get());
  }

  public static CommonNetworkModule_ProvideOkHttpClientFactory create(CommonNetworkModule module,
      Provider<Cache> cacheProvider, Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new CommonNetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, contextProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(CommonNetworkModule instance, Cache cache,
      Context context, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, context, loggingInterceptor));
  }
}
