/*
 * Supplies AppConfigSetupApi by resolving the application, NetworkApi and CommonToolsApi and
 * passing them to CommonAppModule.provideAppConfigApi. Because it calls networkApiProvider.get()
 * eagerly, the network object must be obtainable before the app config exists; the network factory
 * in this package takes the app config only as a provider, which keeps the two from requiring each
 * other at construction time.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appconfig.impl.AppConfigSetupApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideAppConfigApiFactory implements Factory<AppConfigSetupApi> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  public CommonAppModule_ProvideAppConfigApiFactory(CommonAppModule module,
      Provider<Application> applicationProvider, Provider<NetworkApi> networkApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkApiProvider = networkApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
  }

  @Override
  public AppConfigSetupApi get() {
    return provideAppConfigApi(module, applicationProvider.get(), networkApiProvider.get(), commonToolsApiProvider.get());
  }

  public static CommonAppModule_ProvideAppConfigApiFactory create(CommonAppModule module,
      Provider<Application> applicationProvider, Provider<NetworkApi> networkApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    return new CommonAppModule_ProvideAppConfigApiFactory(module, applicationProvider, networkApiProvider, commonToolsApiProvider);
  }

  public static AppConfigSetupApi provideAppConfigApi(CommonAppModule instance,
      Application application, NetworkApi networkApi, CommonToolsApi commonToolsApi) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // factories that take app config, such as the AB, telemetry and core ones.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigApi(application, networkApi, commonToolsApi));
  }
}
