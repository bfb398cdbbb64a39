/*
 * Supplies an InstallTokenService by passing AdditionalData, ServerConfig and an
 * InstallTokenServiceFactory to AppConfigModule.Companion.provideRemoteAuthService. The three
 * providers are stored at construction and read in that order only when get() runs, so each
 * dependency is resolved lazily and again on every call. The factory itself caches nothing. A
 * caller that wants one shared service has to wrap it, for example with DoubleCheck.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class AppConfigModule_Companion_ProvideRemoteAuthServiceFactory implements Factory<InstallTokenService> {
  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

  public AppConfigModule_Companion_ProvideRemoteAuthServiceFactory(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    this.additionalDataProvider = additionalDataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.installTokenServiceFactoryProvider = installTokenServiceFactoryProvider;
  }

  @Override
  public InstallTokenService get() {
    return provideRemoteAuthService(additionalDataProvider.get(), serverConfigProvider.get(), installTokenServiceFactoryProvider.get());
  }

  public static AppConfigModule_Companion_ProvideRemoteAuthServiceFactory create(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    return new AppConfigModule_Companion_ProvideRemoteAuthServiceFactory(additionalDataProvider, serverConfigProvider, installTokenServiceFactoryProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies. A null service from the
   * module method ends in a NullPointerException rather than being returned.
   */
  public static InstallTokenService provideRemoteAuthService(AdditionalData additionalData,
      ServerConfig serverConfig, InstallTokenServiceFactory installTokenServiceFactory) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideRemoteAuthService(additionalData, serverConfig, installTokenServiceFactory));
  }
}
