/*
 * Supplies CrashHandlerSetupApi from CommonAppModule.provideCrashHandlerApi, using only
 * IdentifiersSetupApi and CommonToolsApi; unlike most factories here it needs neither the
 * application nor NetworkApi, so it can be resolved without touching the network branch of the
 * graph. Each get() resolves both providers and calls the module method again.
 */
package ru.torbetra.app.init.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.crashhandler.impl.CrashHandlerSetupApi;
import ru.torbetra.identifiers.impl.IdentifiersSetupApi;

public final class CommonAppModule_ProvideCrashHandlerApiFactory implements Factory<CrashHandlerSetupApi> {
  private final CommonAppModule module;

  private final Provider<IdentifiersSetupApi> identifiersApiProvider;

  private final Provider<CommonToolsApi> commonToolsApiProvider;

  public CommonAppModule_ProvideCrashHandlerApiFactory(CommonAppModule module,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    this.module = module;
    this.identifiersApiProvider = identifiersApiProvider;
    this.commonToolsApiProvider = commonToolsApiProvider;
  }

  @Override
  public CrashHandlerSetupApi get() {
    return provideCrashHandlerApi(module, identifiersApiProvider.get(), commonToolsApiProvider.get());
  }

  public static CommonAppModule_ProvideCrashHandlerApiFactory create(CommonAppModule module,
      Provider<IdentifiersSetupApi> identifiersApiProvider,
      Provider<CommonToolsApi> commonToolsApiProvider) {
    return new CommonAppModule_ProvideCrashHandlerApiFactory(module, identifiersApiProvider, commonToolsApiProvider);
  }

  public static CrashHandlerSetupApi provideCrashHandlerApi(CommonAppModule instance,
      IdentifiersSetupApi identifiersApi, CommonToolsApi commonToolsApi) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so the crash
    // handler is never handed out as null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashHandlerApi(identifiersApi, commonToolsApi));
  }
}
