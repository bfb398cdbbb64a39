/*
 * Builds the Retrofit used for push-token calls from an OkHttpClient and a ServerConfig, both
 * taken from providers only when get() runs. get() delegates to the static provideRetrofit, which
 * calls PushTokenModule.Companion.provideRetrofit and rejects a null result, so the instance and
 * static paths behave alike.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.torbetra.network.api.config.ServerConfig;

public final class PushTokenModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public PushTokenModule_Companion_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the server config, following argument order, and no Retrofit
    // is stored between calls.
    return provideRetrofit(okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static PushTokenModule_Companion_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new PushTokenModule_Companion_ProvideRetrofitFactory(okHttpClientProvider, serverConfigProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, ServerConfig serverConfig) {
    // A null Retrofit from the companion method raises NullPointerException here rather than later
    // at first use.
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.provideRetrofit(okHttpClient, serverConfig));
  }
}
