/*
 * Assembles SetupCoreApi from eight objects: the application, NetworkApi, AbCampaignsSetupApi,
 * IdentifiersSetupApi, AnalyticsApi, CommonToolsApi, AppConfigSetupApi and FunnelApi, all handed
 * to CommonAppModule.provideCoreComponent. It sits near the top of the chain, so a get() here
 * resolves each of those providers and, through them, their own dependencies. The public core
 * factory in this package consumes its result to produce TutuCoreComponent.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.AbCampaignsSetupApi;
import ru.torbetra.analytics.api.AnalyticsApi;
import ru.torbetra.analytics.api.FunnelApi;
import ru.torbetra.appconfig.impl.AppConfigSetupApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.identifiers.impl.IdentifiersSetupApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideCoreComponentFactory implements Factory<SetupCoreApi> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * The AB provider's own factory needs network, app config, common tools and identifiers, so
   * resolving it pulls in much of the graph.
   */
  private final Provider<AbCampaignsSetupApi> abApiProvider;

  private final Provider<IdentifiersSetupApi> identifiersApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  private final Provider<AppConfigSetupApi> appConfigApiProvider;

  private final Provider<FunnelApi> funnelApiProvider;

  public CommonAppModule_ProvideCoreComponentFactory(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AbCampaignsSetupApi> abApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<AppConfigSetupApi> appConfigApiProvider, Provider<FunnelApi> funnelApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.abApiProvider = abApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.funnelApiProvider = funnelApiProvider;
  }

  @Override
  public SetupCoreApi get() {
    // Arguments are evaluated left to right, so if building one dependency throws, the ones after
    // it are never requested and the module method is not called.
    return provideCoreComponent(module, contextProvider.get(), networkApiProvider.get(), abApiProvider.get(), identifiersApiProvider.get(), analyticsApiProvider.get(), commonToolsApiProvider.get(), appConfigApiProvider.get(), funnelApiProvider.get());
  }

  public static CommonAppModule_ProvideCoreComponentFactory create(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AbCampaignsSetupApi> abApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<AppConfigSetupApi> appConfigApiProvider, Provider<FunnelApi> funnelApiProvider) {
    return new CommonAppModule_ProvideCoreComponentFactory(module, contextProvider, networkApiProvider, abApiProvider, identifiersApiProvider, analyticsApiProvider, commonToolsApiProvider, appConfigApiProvider, funnelApiProvider);
  }

  public static SetupCoreApi provideCoreComponent(CommonAppModule instance, Application context,
      NetworkApi networkApi, AbCampaignsSetupApi abApi, IdentifiersSetupApi identifiersApi,
      AnalyticsApi analyticsApi, CommonToolsApi commonToolsApi, AppConfigSetupApi appConfigApi,
      FunnelApi funnelApi) {
    // If the module method yields null, checkNotNullFromProvides throws NullPointerException,
    // which also stops the public core factory that depends on this result.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreComponent(context, networkApi, abApi, identifiersApi, analyticsApi, commonToolsApi, appConfigApi, funnelApi));
  }
}
