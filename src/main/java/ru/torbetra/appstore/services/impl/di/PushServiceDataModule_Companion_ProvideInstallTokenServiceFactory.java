/*
 * Builds the InstallTokenService through
 * PushServiceDataModule.Companion.provideInstallTokenService from three inputs: AdditionalData, a
 * ServerConfig and an InstallTokenServiceFactory. The three providers are stored in the
 * constructor. Each get() resolves them in declaration order, additional data, then server config,
 * then factory, before calling the module. The resulting service is one of the inputs the push API
 * service factory takes.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory implements Factory<InstallTokenService> {
  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

  public PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    this.additionalDataProvider = additionalDataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.installTokenServiceFactoryProvider = installTokenServiceFactoryProvider;
  }

  @Override
  public InstallTokenService get() {
    // Resolution follows the argument list from left to right, so a provider that throws stops the
    // later providers from being consulted.
    return provideInstallTokenService(additionalDataProvider.get(), serverConfigProvider.get(), installTokenServiceFactoryProvider.get());
  }

  public static PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory create(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    return new PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory(additionalDataProvider, serverConfigProvider, installTokenServiceFactoryProvider);
  }

  /**
   * The arguments are positional but have distinct types, so swapping them fails to compile. A
   * null result from the module raises a NullPointerException.
   */
  public static InstallTokenService provideInstallTokenService(AdditionalData additionalData,
      ServerConfig serverConfig, InstallTokenServiceFactory installTokenServiceFactory) {
    return Preconditions.checkNotNullFromProvides(PushServiceDataModule.Companion.provideInstallTokenService(additionalData, serverConfig, installTokenServiceFactory));
  }
}
