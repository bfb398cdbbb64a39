/*
 * Produces a Retrofit from an OkHttpClient through NetworkModule.provideRetrofit$etrains. Retrofit
 * is the input that both the ApiService factory and the RestApiService factory in this package
 * take, so it sits beneath them in the chain.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$etrains_app_playMarketReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofit$etrains_app_playMarketReleaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvideRetrofit$etrains_app_playMarketReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofit$etrains_app_playMarketReleaseFactory(module, okHttpClientProvider);
  }

  /**
   * This calls provideRetrofit$etrains even though its own name carries a longer suffix. A null
   * Retrofit from the module throws a NullPointerException.
   */
  public static Retrofit provideRetrofit$etrains_app_playMarketRelease(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$etrains(okHttpClient));
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is fetched on every call, and no Retrofit is kept here.
    return provideRetrofit$etrains_app_playMarketRelease(module, okHttpClientProvider.get());
  }
}
