/*
 * Produces an OkHttpClient by taking a Context, an HttpLoggingInterceptor and a TokenInterceptor
 * from their providers and passing them to PushRepoModule.provideOkHttpClient. The instance get()
 * delegates to the static provideInstance, which performs the lookups. That method hands the
 * values to proxyProvideOkHttpClient, which makes the module call and rejects a null client.
 * create and the public constructor only store the module and providers, so no dependency is
 * touched until get() is called, and every call repeats the whole chain.
 */
package ru.torbetra.etrains.di.modules.repos;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.torbetra.etrains.data.interceptors.TokenInterceptor;

/**
 * {@link PushRepoModule} class for DI.

 */
public final class PushRepoModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final PushRepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public PushRepoModule_ProvideOkHttpClientFactory(
      PushRepoModule module,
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
    return provideInstance(
        module, contextProvider, loggingInterceptorProvider, tokenInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      PushRepoModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    // Java evaluates arguments left to right, so the context is obtained before the logging
    // interceptor and that before the token interceptor; a provider that throws stops the later
    // ones from running.
    return proxyProvideOkHttpClient(
        module, contextProvider.get(), loggingInterceptorProvider.get(), tokenInterceptorProvider.get());
  }

  public static PushRepoModule_ProvideOkHttpClientFactory create(
      PushRepoModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new PushRepoModule_ProvideOkHttpClientFactory(
        module, contextProvider, loggingInterceptorProvider, tokenInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
          PushRepoModule module, Context context, HttpLoggingInterceptor interceptor, TokenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(context, interceptor, tokenInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
