/*
 * Supplies AppSizeTelemetrySender objects to the Dagger graph from a single
 * CommonTelemetryParamsProvider provider. get() resolves it and passes the value through
 * newInstance to the constructor, producing a new sender on each call.
 */
package ru.torbetra.performance.impl.metrics.size;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider;

public final class AppSizeTelemetrySender_Factory implements Factory<AppSizeTelemetrySender> {
  private final Provider<CommonTelemetryParamsProvider> commonTelemetryParamsProvider;

  public AppSizeTelemetrySender_Factory(
      Provider<CommonTelemetryParamsProvider> commonTelemetryParamsProvider) {
    this.commonTelemetryParamsProvider = commonTelemetryParamsProvider;
  }

  /**
   * Only wraps the given provider. Nothing is resolved until get() runs, so building the factory
   * does not yet need a params provider instance.
   */
  public static AppSizeTelemetrySender_Factory create(
      Provider<CommonTelemetryParamsProvider> commonTelemetryParamsProvider) {
    return new AppSizeTelemetrySender_Factory(commonTelemetryParamsProvider);
  }

  public static AppSizeTelemetrySender newInstance(
      CommonTelemetryParamsProvider commonTelemetryParamsProvider) {
    return new AppSizeTelemetrySender(commonTelemetryParamsProvider);
  }

  @Override
  public AppSizeTelemetrySender get() {
    return newInstance(commonTelemetryParamsProvider.get());
  }
}
