/*
 * Builds the AbApi binding from an OkHttpClient and a ServerConfig. Each get() pulls both from
 * their providers and hands them to the module's provideAbApi. The static create and provideAbApi
 * let a component either wire the factory in or call the provider method directly.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.impl.data.api.AbApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class AbModule_ProvideAbApiFactory implements Factory<AbApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public AbModule_ProvideAbApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public AbApi get() {
    return provideAbApi(okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static AbModule_ProvideAbApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new AbModule_ProvideAbApiFactory(okHttpClientProvider, serverConfigProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null AbApi.
   */
  public static AbApi provideAbApi(OkHttpClient okHttpClient, ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideAbApi(okHttpClient, serverConfig));
  }
}
