/*
 * Supplies an OkHttpClient from RestNetworkModule, built from a Context, a logging interceptor and
 * a token interceptor. get() delegates to provideInstance, which resolves each provider once per
 * call and hands the values to the proxy method, where the module builds the client and a null
 * result is rejected. Unlike the NetworkModule client factory, no Cache is passed in. The
 * constructor and create only store references, so nothing is resolved until get().
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.torbetra.etrains.data.interceptors.TokenInterceptor;

public final class RestNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestNetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public RestNetworkModule_ProvideOkHttpClientFactory(
      RestNetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call goes back through the providers and the module; this class keeps no client.
    return provideInstance(
        module, contextProvider, loggingInterceptorProvider, tokenInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      RestNetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    // Resolved left to right: context, then logging interceptor, then token interceptor; if a
    // provider throws, the module is never called.
    return proxyProvideOkHttpClient(
        module, contextProvider.get(), loggingInterceptorProvider.get(), tokenInterceptorProvider.get());
  }

  public static RestNetworkModule_ProvideOkHttpClientFactory create(
      RestNetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new RestNetworkModule_ProvideOkHttpClientFactory(
        module, contextProvider, loggingInterceptorProvider, tokenInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      RestNetworkModule instance,
      Context context,
      HttpLoggingInterceptor loggingInterceptor,
      TokenInterceptor tokenInterceptor) {
    // The module's result is checked before return; null raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(context, loggingInterceptor, tokenInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
