/*
 * Assembles the PushApiService by passing six resolved dependencies to
 * PushServiceDataModule.Companion.providePushApiService: AdditionalData, ServerConfig,
 * AuthService, InstallTokenService, UserUuidCache and an OkHttpClientFactory. AdditionalData and
 * InstallTokenService are the types that the other PushServiceDataModule factories here produce.
 * The factory holds no state beyond the six providers, and every get() builds a new service
 * through the module.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.impl.push.data.api.PushApiService;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;

public final class PushServiceDataModule_Companion_ProvidePushApiServiceFactory implements Factory<PushApiService> {
  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<InstallTokenService> installTokenServiceProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  /**
   * The constructor only stores the providers and resolves nothing until get(), so creating the
   * factory triggers none of its dependencies.
   */
  public PushServiceDataModule_Companion_ProvidePushApiServiceFactory(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.additionalDataProvider = additionalDataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.authServiceProvider = authServiceProvider;
    this.installTokenServiceProvider = installTokenServiceProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public PushApiService get() {
    // Providers are resolved left to right in parameter order, once each per call. A failure in
    // one provider stops resolution of the rest.
    return providePushApiService(additionalDataProvider.get(), serverConfigProvider.get(), authServiceProvider.get(), installTokenServiceProvider.get(), userUuidCacheProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static PushServiceDataModule_Companion_ProvidePushApiServiceFactory create(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new PushServiceDataModule_Companion_ProvidePushApiServiceFactory(additionalDataProvider, serverConfigProvider, authServiceProvider, installTokenServiceProvider, userUuidCacheProvider, okHttpClientFactoryProvider);
  }

  /**
   * All six arguments have distinct types, so a misordered call fails to compile rather than
   * mixing values. checkNotNullFromProvides turns a null module result into a
   * NullPointerException.
   */
  public static PushApiService providePushApiService(AdditionalData additionalData,
      ServerConfig serverConfig, AuthService authService,
      InstallTokenService installTokenService, UserUuidCache userUuidCache,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(PushServiceDataModule.Companion.providePushApiService(additionalData, serverConfig, authService, installTokenService, userUuidCache, okHttpClientFactory));
  }
}
