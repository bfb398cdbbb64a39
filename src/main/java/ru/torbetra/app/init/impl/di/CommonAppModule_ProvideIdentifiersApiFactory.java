/*
 * Supplies IdentifiersSetupApi from CommonAppModule.provideIdentifiersApi using only the
 * application object, which makes it a leaf of this graph: the AB, crash handler, funnel,
 * telemetry, network and core factories all take it. Each get() resolves the application and calls
 * the module method again.
 */
package ru.torbetra.app.init.impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.identifiers.impl.IdentifiersSetupApi;

public final class CommonAppModule_ProvideIdentifiersApiFactory implements Factory<IdentifiersSetupApi> {
  private final CommonAppModule module;

  private final Provider<Application> contextProvider;

  public CommonAppModule_ProvideIdentifiersApiFactory(CommonAppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdentifiersSetupApi get() {
    return provideIdentifiersApi(module, contextProvider.get());
  }

  public static CommonAppModule_ProvideIdentifiersApiFactory create(CommonAppModule module,
      Provider<Application> contextProvider) {
    return new CommonAppModule_ProvideIdentifiersApiFactory(module, contextProvider);
  }

  public static IdentifiersSetupApi provideIdentifiersApi(CommonAppModule instance,
      Application context) {
    // A null module result is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentifiersApi(context));
  }
}
