/*
 * Produces the FeedConfigApi by passing the current ServerConfig and OkHttpClient from its two
 * providers to AppConfigModule.Companion.provideFeedApi. No result is kept, so each get() reads
 * both providers and calls the module method anew.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.impl.data.network.FeedConfigApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class AppConfigModule_Companion_ProvideFeedApiFactory implements Factory<FeedConfigApi> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppConfigModule_Companion_ProvideFeedApiFactory(
      Provider<ServerConfig> serverConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FeedConfigApi get() {
    return provideFeedApi(serverConfigProvider.get(), okHttpClientProvider.get());
  }

  public static AppConfigModule_Companion_ProvideFeedApiFactory create(
      Provider<ServerConfig> serverConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppConfigModule_Companion_ProvideFeedApiFactory(serverConfigProvider, okHttpClientProvider);
  }

  /**
   * Rejects a null FeedConfigApi from the module with a NullPointerException, so consumers never
   * receive null.
   */
  public static FeedConfigApi provideFeedApi(ServerConfig serverConfig, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideFeedApi(serverConfig, okHttpClient));
  }
}
