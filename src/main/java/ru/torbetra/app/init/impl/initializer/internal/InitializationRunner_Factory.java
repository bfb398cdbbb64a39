/*
 * Builds InitializationRunner for Dagger from an AppFeaturesInitializerTelemetry and a
 * DispatchersProvider. The grouping factory takes the same telemetry type, and each of them
 * receives it through its own provider. create only keeps the providers, and each get() resolves
 * them, telemetry first, before passing them to newInstance.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.app.init.impl.initializer.misc.analytics.AppFeaturesInitializerTelemetry;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class InitializationRunner_Factory implements Factory<InitializationRunner> {
  private final Provider<AppFeaturesInitializerTelemetry> telemetryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public InitializationRunner_Factory(Provider<AppFeaturesInitializerTelemetry> telemetryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.telemetryProvider = telemetryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InitializationRunner get() {
    // Each call produces a new runner; whether the telemetry object is shared is decided by its
    // binding, not here.
    return newInstance(telemetryProvider.get(), dispatchersProvider.get());
  }

  public static InitializationRunner_Factory create(
      Provider<AppFeaturesInitializerTelemetry> telemetryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new InitializationRunner_Factory(telemetryProvider, dispatchersProvider);
  }

  public static InitializationRunner newInstance(AppFeaturesInitializerTelemetry telemetry,
      DispatchersProvider dispatchersProvider) {
    return new InitializationRunner(telemetry, dispatchersProvider);
  }
}
