/*
 * Builds the RouteSuggestApi from five inputs: an OkHttp client factory, an OkHttp client, the
 * server config, the Json serializer and the suggest config. get() reads every held provider at
 * call time and passes the values to the static provideRouteSuggestApi, which calls
 * DataNetworkModule.Companion and rejects a null result. The factory caches nothing, so each get()
 * builds a new API unless the caller wraps it.
 */
package ru.torbetra.new_suggest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.new_suggest.data.data_source.network.api.RouteSuggestApi;
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig;

public final class DataNetworkModule_Companion_ProvideRouteSuggestApiFactory implements Factory<RouteSuggestApi> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<NewSuggestConfig> configProvider;

  public DataNetworkModule_Companion_ProvideRouteSuggestApiFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<Json> jsonProvider, Provider<NewSuggestConfig> configProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.jsonProvider = jsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RouteSuggestApi get() {
    // Providers are read in parameter order, and an exception from any of them stops the build
    // before the module method runs.
    return provideRouteSuggestApi(okHttpClientFactoryProvider.get(), okHttpClientProvider.get(), serverConfigProvider.get(), jsonProvider.get(), configProvider.get());
  }

  public static DataNetworkModule_Companion_ProvideRouteSuggestApiFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<Json> jsonProvider, Provider<NewSuggestConfig> configProvider) {
    return new DataNetworkModule_Companion_ProvideRouteSuggestApiFactory(okHttpClientFactoryProvider, okHttpClientProvider, serverConfigProvider, jsonProvider, configProvider);
  }

  /**
   * Callers that already hold the five values can build the API directly without providers; a null
   * result from the module throws NullPointerException.
   */
  public static RouteSuggestApi provideRouteSuggestApi(OkHttpClientFactory okHttpClientFactory,
      OkHttpClient okHttpClient, ServerConfig serverConfig, Json json,
      NewSuggestConfig config) {
    return Preconditions.checkNotNullFromProvides(DataNetworkModule.Companion.provideRouteSuggestApi(okHttpClientFactory, okHttpClient, serverConfig, json, config));
  }
}
