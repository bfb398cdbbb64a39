/*
 * Produces the MainConfigApi from a ServerConfig and an OkHttpClient. Both are read from their
 * providers on every get() and handed to AppConfigModule.Companion.provideMainApi, and nothing is
 * retained between calls.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.impl.data.network.MainConfigApi;
import ru.torbetra.network.api.config.ServerConfig;

/**
 * Holds providers rather than values, so the server config and the client are resolved only when
 * get() runs, not when the factory is built.
 */
public final class AppConfigModule_Companion_ProvideMainApiFactory implements Factory<MainConfigApi> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppConfigModule_Companion_ProvideMainApiFactory(
      Provider<ServerConfig> serverConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MainConfigApi get() {
    return provideMainApi(serverConfigProvider.get(), okHttpClientProvider.get());
  }

  public static AppConfigModule_Companion_ProvideMainApiFactory create(
      Provider<ServerConfig> serverConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppConfigModule_Companion_ProvideMainApiFactory(serverConfigProvider, okHttpClientProvider);
  }

  /**
   * A null from the module method fails here with a NullPointerException, rather than later inside
   * MainConfigService or another consumer.
   */
  public static MainConfigApi provideMainApi(ServerConfig serverConfig, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideMainApi(serverConfig, okHttpClient));
  }
}
