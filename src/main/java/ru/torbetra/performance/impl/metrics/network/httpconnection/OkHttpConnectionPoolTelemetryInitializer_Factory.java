/*
 * Builds OkHttpConnectionPoolTelemetryInitializer from a telemetry sender, a max-connection stats
 * collector and a CoroutineScope, each reached through a provider. The three providers are stored
 * at construction and resolved together in get(). get() forwards sender, collector and scope
 * positionally to newInstance, and newInstance passes them on to the constructor.
 */
package ru.torbetra.performance.impl.metrics.network.httpconnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OkHttpConnectionPoolTelemetryInitializer_Factory implements Factory<OkHttpConnectionPoolTelemetryInitializer> {
  private final Provider<OkHttpConnectionPoolTelemetrySender> senderProvider;

  private final Provider<OkHttpMaxConnectionStatsCollector> collectorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public OkHttpConnectionPoolTelemetryInitializer_Factory(
      Provider<OkHttpConnectionPoolTelemetrySender> senderProvider,
      Provider<OkHttpMaxConnectionStatsCollector> collectorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.senderProvider = senderProvider;
    this.collectorProvider = collectorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Resolution order is sender, collector, then scope. Each call constructs a new initializer, but
   * the scope instance it receives is decided by the CoroutineScope binding, not by this factory.
   */
  @Override
  public OkHttpConnectionPoolTelemetryInitializer get() {
    return newInstance(senderProvider.get(), collectorProvider.get(), coroutineScopeProvider.get());
  }

  public static OkHttpConnectionPoolTelemetryInitializer_Factory create(
      Provider<OkHttpConnectionPoolTelemetrySender> senderProvider,
      Provider<OkHttpMaxConnectionStatsCollector> collectorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OkHttpConnectionPoolTelemetryInitializer_Factory(senderProvider, collectorProvider, coroutineScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static OkHttpConnectionPoolTelemetryInitializer newInstance(
      OkHttpConnectionPoolTelemetrySender sender, OkHttpMaxConnectionStatsCollector collector,
      CoroutineScope coroutineScope) {
    return new OkHttpConnectionPoolTelemetryInitializer(sender, collector, coroutineScope);
  }
}
