/*
 * Gives the push token API its Retrofit: get() draws an OkHttpClient from the provider each time.
 * The static provideRetrofit passes it to PushRepoModule and throws if the module returns null.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit of the push token API, built on the shared OkHttp client.
 */
public final class PushRepoModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final PushRepoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PushRepoModule_ProvideRetrofitFactory(PushRepoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  /**
   * create only wraps the constructor, and neither resolves the provider, so building the factory
   * never obtains an OkHttpClient.
   */
  public static PushRepoModule_ProvideRetrofitFactory create(PushRepoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PushRepoModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(PushRepoModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
