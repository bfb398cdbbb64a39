/*
 * Supplies TelemetryDependencies by resolving the application, NetworkApi, AppConfigSetupApi,
 * IdentifiersSetupApi and CommonToolsApi and passing them to
 * CommonAppModule.provideTelemetryDependencies. Its inputs are the same set as the AB factory's in
 * a different order, and neither AnalyticsApi nor FunnelApi is among them. All five providers are
 * resolved eagerly on each get(), and the class holds no state beyond the module and providers.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.TelemetryDependencies;
import ru.torbetra.appconfig.impl.AppConfigSetupApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.identifiers.impl.IdentifiersSetupApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideTelemetryDependenciesFactory implements Factory<TelemetryDependencies> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AppConfigSetupApi> appConfigApiProvider;

  private final Provider<IdentifiersSetupApi> identifiersApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  /**
   * Identifiers come before common tools here, the reverse of the AB factory, so positional
   * callers must follow this signature rather than that one.
   */
  public CommonAppModule_ProvideTelemetryDependenciesFactory(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AppConfigSetupApi> appConfigApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkApiProvider = networkApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
  }

  @Override
  public TelemetryDependencies get() {
    // If any provider throws, the later ones are never requested and the module method is not
    // called.
    return provideTelemetryDependencies(module, contextProvider.get(), networkApiProvider.get(), appConfigApiProvider.get(), identifiersApiProvider.get(), commonToolsApiProvider.get());
  }

  public static CommonAppModule_ProvideTelemetryDependenciesFactory create(CommonAppModule module,
      Provider<Application> contextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<AppConfigSetupApi> appConfigApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    return new CommonAppModule_ProvideTelemetryDependenciesFactory(module, contextProvider, networkApiProvider, appConfigApiProvider, identifiersApiProvider, commonToolsApiProvider);
  }

  public static TelemetryDependencies provideTelemetryDependencies(CommonAppModule instance,
      Application context, NetworkApi networkApi, AppConfigSetupApi appConfigApi,
      IdentifiersSetupApi identifiersApi, CommonToolsApi commonToolsApi) {
    // NullPointerException replaces a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetryDependencies(context, networkApi, appConfigApi, identifiersApi, commonToolsApi));
  }
}
