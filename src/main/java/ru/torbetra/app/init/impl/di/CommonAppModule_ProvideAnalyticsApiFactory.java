/*
 * Supplies AnalyticsApi from CommonAppModule.provideAnalyticsApi, which needs no other graph
 * objects; get() calls the module on every invocation, and checkNotNullFromProvides turns a null
 * return into a NullPointerException.
 */
package ru.torbetra.app.init.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.analytics.api.AnalyticsApi;

public final class CommonAppModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final CommonAppModule module;

  public CommonAppModule_ProvideAnalyticsApiFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsApi get() {
    return provideAnalyticsApi(module);
  }

  public static CommonAppModule_ProvideAnalyticsApiFactory create(CommonAppModule module) {
    return new CommonAppModule_ProvideAnalyticsApiFactory(module);
  }

  /**
   * Static, so the module method can be reached with just a module instance and without building
   * this factory.
   */
  public static AnalyticsApi provideAnalyticsApi(CommonAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApi());
  }
}
