/*
 * Supplies TokenModule's Retrofit, built on an OkHttpClient taken from its provider; get() calls
 * provideInstance, which resolves the client and passes it to the proxy method, where the module
 * builds the Retrofit and a null result is rejected.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TokenModule_ProvideRetrofit$app_playMarketReleaseFactory implements Factory<Retrofit> {
  private final TokenModule module;

  /**
   * Source of the client the Retrofit is built on; its get() runs every time this factory's get()
   * does.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public TokenModule_ProvideRetrofit$app_playMarketReleaseFactory(
      TokenModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      TokenModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideRetrofit$app_playMarketRelease(module, okHttpClientProvider.get());
  }

  public static TokenModule_ProvideRetrofit$app_playMarketReleaseFactory create(
      TokenModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new TokenModule_ProvideRetrofit$app_playMarketReleaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit$app_playMarketRelease(
      TokenModule instance, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit$app_playMarketRelease(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
