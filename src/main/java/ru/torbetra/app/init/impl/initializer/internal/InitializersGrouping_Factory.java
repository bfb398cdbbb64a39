/*
 * Builds InitializersGrouping for Dagger from a SystemEnvironment and an
 * AppFeaturesInitializerTelemetry. create stores the two providers, and each get() resolves them,
 * environment first, before handing them to newInstance, which calls the constructor. Other
 * factories here take the same types: the environment also goes to the A/B pre-initializer and
 * default initializer factories, and the telemetry goes to the runner factory.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.app.init.impl.initializer.misc.analytics.AppFeaturesInitializerTelemetry;
import ru.torbetra.commontools.api.system.SystemEnvironment;

public final class InitializersGrouping_Factory implements Factory<InitializersGrouping> {
  private final Provider<SystemEnvironment> systemEnvironmentProvider;

  private final Provider<AppFeaturesInitializerTelemetry> telemetryProvider;

  public InitializersGrouping_Factory(Provider<SystemEnvironment> systemEnvironmentProvider,
      Provider<AppFeaturesInitializerTelemetry> telemetryProvider) {
    this.systemEnvironmentProvider = systemEnvironmentProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public InitializersGrouping get() {
    // A new grouping is built on every call.
    return newInstance(systemEnvironmentProvider.get(), telemetryProvider.get());
  }

  public static InitializersGrouping_Factory create(
      Provider<SystemEnvironment> systemEnvironmentProvider,
      Provider<AppFeaturesInitializerTelemetry> telemetryProvider) {
    return new InitializersGrouping_Factory(systemEnvironmentProvider, telemetryProvider);
  }

  public static InitializersGrouping newInstance(SystemEnvironment systemEnvironment,
      AppFeaturesInitializerTelemetry telemetry) {
    return new InitializersGrouping(systemEnvironment, telemetry);
  }
}
