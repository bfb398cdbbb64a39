/*
 * Supplies NetworkApi by handing CommonAppModule.provideNetworkApi the application, a
 * CoroutineScope, AnalyticsApi and CommonToolsApi as resolved objects, plus IdentifiersSetupApi
 * and AppConfigSetupApi as unresolved providers. The app config factory calls
 * networkApiProvider.get(), so passing app config as a provider lets the network object be built
 * without first requiring the app config, which would otherwise form a cycle; identifiers are
 * deferred the same way. The module can call get() on either when it needs them.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.analytics.api.AnalyticsApi;
import ru.torbetra.appconfig.impl.AppConfigSetupApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.identifiers.impl.IdentifiersSetupApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  private final Provider<IdentifiersSetupApi> identifiersApiProvider;

  private final Provider<AppConfigSetupApi> appConfigApiProvider;

  public CommonAppModule_ProvideNetworkApiFactory(CommonAppModule module,
      Provider<Application> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<AppConfigSetupApi> appConfigApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
  }

  @Override
  public NetworkApi get() {
    // Only the first four providers are resolved here; the last two are forwarded as they are and
    // are not touched until the module calls them.
    return provideNetworkApi(module, contextProvider.get(), coroutineScopeProvider.get(), analyticsApiProvider.get(), commonToolsApiProvider.get(), identifiersApiProvider, appConfigApiProvider);
  }

  public static CommonAppModule_ProvideNetworkApiFactory create(CommonAppModule module,
      Provider<Application> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<CommonToolsApi> commonToolsApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<AppConfigSetupApi> appConfigApiProvider) {
    return new CommonAppModule_ProvideNetworkApiFactory(module, contextProvider, coroutineScopeProvider, analyticsApiProvider, commonToolsApiProvider, identifiersApiProvider, appConfigApiProvider);
  }

  /**
   * The last two parameters are javax.inject.Provider, so the dagger.internal.Provider fields from
   * get() can be passed straight in.
   */
  public static NetworkApi provideNetworkApi(CommonAppModule instance, Application context,
      CoroutineScope coroutineScope, AnalyticsApi analyticsApi, CommonToolsApi commonToolsApi,
      javax.inject.Provider<IdentifiersSetupApi> identifiersApiProvider,
      javax.inject.Provider<AppConfigSetupApi> appConfigApiProvider) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApi(context, coroutineScope, analyticsApi, commonToolsApi, identifiersApiProvider, appConfigApiProvider));
  }
}
