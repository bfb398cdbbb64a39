/*
 * Supplies FunnelApi by resolving the application, NetworkApi, IdentifiersSetupApi and
 * CommonToolsApi and passing them to CommonAppModule.provideFunnelApi. The result is one of the
 * eight inputs the core component factory in this package gathers. Each get() resolves all four
 * providers eagerly and calls the module method once; nothing is cached in this class.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.api.FunnelApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.identifiers.impl.IdentifiersSetupApi;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideFunnelApiFactory implements Factory<FunnelApi> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<IdentifiersSetupApi> identifiersApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  public CommonAppModule_ProvideFunnelApiFactory(CommonAppModule module,
      Provider<Application> applicationProvider, Provider<NetworkApi> networkApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkApiProvider = networkApiProvider;
    this.identifiersApiProvider = identifiersApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
  }

  @Override
  public FunnelApi get() {
    // Because NetworkApi is resolved with get() here, a FunnelApi can only be built once the
    // network object can be, which in turn needs the application, a coroutine scope, analytics and
    // common tools.
    return provideFunnelApi(module, applicationProvider.get(), networkApiProvider.get(), identifiersApiProvider.get(), commonToolsApiProvider.get());
  }

  public static CommonAppModule_ProvideFunnelApiFactory create(CommonAppModule module,
      Provider<Application> applicationProvider, Provider<NetworkApi> networkApiProvider,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    return new CommonAppModule_ProvideFunnelApiFactory(module, applicationProvider, networkApiProvider, identifiersApiProvider, commonToolsApiProvider);
  }

  public static FunnelApi provideFunnelApi(CommonAppModule instance, Application application,
      NetworkApi networkApi, IdentifiersSetupApi identifiersApi, CommonToolsApi commonToolsApi) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFunnelApi(application, networkApi, identifiersApi, commonToolsApi));
  }
}
