/*
 * Supplies BindingInstallIdToTutuIdApi by combining a ServerConfig and an OkHttpClientFactory in
 * NetworkModule.Companion.provideBindingInstallIdToTutuIdApi. get asks the server config provider
 * first and the client factory provider second. It does this on every call, so each new API object
 * reflects what those providers return at that moment. create stores the two providers for the
 * graph.
 */
package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.impl.auth.BindingInstallIdToTutuIdApi;

public final class NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory implements Factory<BindingInstallIdToTutuIdApi> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory(
      Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public BindingInstallIdToTutuIdApi get() {
    return provideBindingInstallIdToTutuIdApi(serverConfigProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory create(
      Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory(serverConfigProvider, okHttpClientFactoryProvider);
  }

  public static BindingInstallIdToTutuIdApi provideBindingInstallIdToTutuIdApi(
      ServerConfig serverConfig, OkHttpClientFactory okHttpClientFactory) {
    // A null result from the module method becomes a NullPointerException here instead of an
    // injected null. The argument order matches the module method: config, then client factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBindingInstallIdToTutuIdApi(serverConfig, okHttpClientFactory));
  }
}
