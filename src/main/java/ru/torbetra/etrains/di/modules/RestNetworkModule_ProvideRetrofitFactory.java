/*
 * Builds Retrofit for the schedule API in two steps: get() first pulls an OkHttpClient from its
 * provider, then the static provideRetrofit hands it to the module. A null result is rejected by
 * checkNotNullFromProvides.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit of the schedule REST API, built on the shared OkHttp client.
 */
public final class RestNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestNetworkModule_ProvideRetrofitFactory(RestNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static RestNetworkModule_ProvideRetrofitFactory create(RestNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RestNetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Static, so a caller that already holds a client can get the Retrofit without a provider; the
   * module and client are passed through as given.
   */
  public static Retrofit provideRetrofit(RestNetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
