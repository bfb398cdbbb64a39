/*
 * Builds an AbCampaignsSetupApi for Dagger by resolving five dependencies and handing them to
 * CommonAppModule.provideAbApi. get() pulls the application, network, app config, common tools and
 * identifiers objects from their providers in that order, then passes them to the static
 * provideAbApi, which rejects a null result. The factory keeps no result of its own, so each get()
 * calls the module method again.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.AbCampaignsSetupApi;
import ru.torbetra.appconfig.impl.AppConfigSetupApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.identifiers.impl.IdentifiersSetupApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideAbApiFactory implements Factory<AbCampaignsSetupApi> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AppConfigSetupApi> appConfigApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  private final Provider<IdentifiersSetupApi> identifiersApiProvider;

  public CommonAppModule_ProvideAbApiFactory(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AppConfigSetupApi> appConfigApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
  }

  @Override
  public AbCampaignsSetupApi get() {
    // Resolving each provider here means all five dependencies, including the network and app
    // config objects, exist before the module method runs; if one provider throws, the later ones
    // are never asked.
    return provideAbApi(module, contextProvider.get(), networkApiProvider.get(), appConfigApiProvider.get(), commonToolsApiProvider.get(), identifiersApiProvider.get());
  }

  public static CommonAppModule_ProvideAbApiFactory create(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AppConfigSetupApi> appConfigApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider) {
    return new CommonAppModule_ProvideAbApiFactory(module, contextProvider, networkApiProvider, appConfigApiProvider, commonToolsApiProvider, identifiersApiProvider);
  }

  public static AbCampaignsSetupApi provideAbApi(CommonAppModule instance, Application context,
      NetworkApi networkApi, AppConfigSetupApi appConfigApi, CommonToolsApi commonToolsApi,
      IdentifiersSetupApi identifiersApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAbApi(context, networkApi, appConfigApi, commonToolsApi, identifiersApi));
  }
}
