/*
 * Supplies the OkHttpClient that TokenModule builds from a Context and a logging interceptor only;
 * unlike the other two client factories here, no TokenInterceptor is passed in. get() goes through
 * provideInstance, which resolves both providers, to the proxy method, which calls the module and
 * rejects null. Constructing or creating the factory resolves nothing.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class TokenModule_ProvideOkHttpClient$app_playMarketReleaseFactory implements Factory<OkHttpClient> {
  private final TokenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public TokenModule_ProvideOkHttpClient$app_playMarketReleaseFactory(
      TokenModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds again through the module; this class keeps no client between calls.
    return provideInstance(module, contextProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      TokenModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // The context is resolved before the logging interceptor, following Java's left-to-right
    // argument order.
    return proxyProvideOkHttpClient$app_playMarketRelease(
        module, contextProvider.get(), loggingInterceptorProvider.get());
  }

  public static TokenModule_ProvideOkHttpClient$app_playMarketReleaseFactory create(
      TokenModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new TokenModule_ProvideOkHttpClient$app_playMarketReleaseFactory(
        module, contextProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient$app_playMarketRelease(
      TokenModule instance, Context context, HttpLoggingInterceptor loggingInterceptor) {
    // A null client becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient$app_playMarketRelease(context, loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
