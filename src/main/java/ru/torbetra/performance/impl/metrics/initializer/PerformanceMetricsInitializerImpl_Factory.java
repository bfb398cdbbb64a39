/*
 * Assembles PerformanceMetricsInitializerImpl from four initializers covering startup time, frame
 * metrics, app size and OkHttp connection-pool telemetry. Each one arrives through its own
 * provider, which is held in a field and left unresolved until get() runs. get() then asks the
 * four providers in the order startup, frame metrics, app size and connection pool. It passes the
 * results positionally to newInstance, which calls the constructor in that same order. The static
 * create() and newInstance() let callers build either the factory or the object without an
 * existing instance.
 */
package ru.torbetra.performance.impl.metrics.initializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.performance.impl.metrics.frame.FrameMetricsInitializer;
import ru.torbetra.performance.impl.metrics.network.httpconnection.OkHttpConnectionPoolTelemetryInitializer;
import ru.torbetra.performance.impl.metrics.size.AppSizeTrackerInitializer;
import ru.torbetra.performance.impl.metrics.startup.AppStartupTimeTrackerInitializer;

public final class PerformanceMetricsInitializerImpl_Factory implements Factory<PerformanceMetricsInitializerImpl> {
  private final Provider<AppStartupTimeTrackerInitializer> startupInitializerProvider;

  private final Provider<FrameMetricsInitializer> frameMetricsInitializerProvider;

  private final Provider<AppSizeTrackerInitializer> appSizeTrackerInitializerProvider;

  private final Provider<OkHttpConnectionPoolTelemetryInitializer> connectionPoolTelemetryInitializerProvider;

  public PerformanceMetricsInitializerImpl_Factory(
      Provider<AppStartupTimeTrackerInitializer> startupInitializerProvider,
      Provider<FrameMetricsInitializer> frameMetricsInitializerProvider,
      Provider<AppSizeTrackerInitializer> appSizeTrackerInitializerProvider,
      Provider<OkHttpConnectionPoolTelemetryInitializer> connectionPoolTelemetryInitializerProvider) {
    this.startupInitializerProvider = startupInitializerProvider;
    this.frameMetricsInitializerProvider = frameMetricsInitializerProvider;
    this.appSizeTrackerInitializerProvider = appSizeTrackerInitializerProvider;
    this.connectionPoolTelemetryInitializerProvider = connectionPoolTelemetryInitializerProvider;
  }

  /**
   * Arguments are evaluated left to right, so any work done while the startup provider resolves
   * finishes before the frame-metrics provider is asked, and so on down the list. Every call
   * returns a new aggregate.
   */
  @Override
  public PerformanceMetricsInitializerImpl get() {
    return newInstance(startupInitializerProvider.get(), frameMetricsInitializerProvider.get(), appSizeTrackerInitializerProvider.get(), connectionPoolTelemetryInitializerProvider.get());
  }

  public static PerformanceMetricsInitializerImpl_Factory create(
      Provider<AppStartupTimeTrackerInitializer> startupInitializerProvider,
      Provider<FrameMetricsInitializer> frameMetricsInitializerProvider,
      Provider<AppSizeTrackerInitializer> appSizeTrackerInitializerProvider,
      Provider<OkHttpConnectionPoolTelemetryInitializer> connectionPoolTelemetryInitializerProvider) {
    return new PerformanceMetricsInitializerImpl_Factory(startupInitializerProvider, frameMetricsInitializerProvider, appSizeTrackerInitializerProvider, connectionPoolTelemetryInitializerProvider);
  }

  /**
   * The four parameters are passed through unchanged. Each has a distinct type, so handing them
   * over in the wrong order fails to compile instead of silently swapping initializers.
   */
  public static PerformanceMetricsInitializerImpl newInstance(
      AppStartupTimeTrackerInitializer startupInitializer,
      FrameMetricsInitializer frameMetricsInitializer,
      AppSizeTrackerInitializer appSizeTrackerInitializer,
      OkHttpConnectionPoolTelemetryInitializer connectionPoolTelemetryInitializer) {
    return new PerformanceMetricsInitializerImpl(startupInitializer, frameMetricsInitializer, appSizeTrackerInitializer, connectionPoolTelemetryInitializer);
  }
}
