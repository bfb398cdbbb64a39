/*
 * Creates OkHttpConnectionPoolTelemetrySender objects from a CommonTelemetryParamsProvider, the
 * same dependency the screen frame-metrics sender factory takes. The provider is stored and
 * resolved only in get(), which forwards the result to newInstance.
 */
package ru.torbetra.performance.impl.metrics.network.httpconnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider;

public final class OkHttpConnectionPoolTelemetrySender_Factory implements Factory<OkHttpConnectionPoolTelemetrySender> {
  private final Provider<CommonTelemetryParamsProvider> commonParamsProvider;

  public OkHttpConnectionPoolTelemetrySender_Factory(
      Provider<CommonTelemetryParamsProvider> commonParamsProvider) {
    this.commonParamsProvider = commonParamsProvider;
  }

  /**
   * Every call builds a separate sender around the params object the provider returns.
   */
  @Override
  public OkHttpConnectionPoolTelemetrySender get() {
    return newInstance(commonParamsProvider.get());
  }

  public static OkHttpConnectionPoolTelemetrySender_Factory create(
      Provider<CommonTelemetryParamsProvider> commonParamsProvider) {
    return new OkHttpConnectionPoolTelemetrySender_Factory(commonParamsProvider);
  }

  public static OkHttpConnectionPoolTelemetrySender newInstance(
      CommonTelemetryParamsProvider commonParams) {
    return new OkHttpConnectionPoolTelemetrySender(commonParams);
  }
}
