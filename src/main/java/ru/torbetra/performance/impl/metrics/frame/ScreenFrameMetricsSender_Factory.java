/*
 * Creates ScreenFrameMetricsSender objects from a CommonTelemetryParamsProvider that arrives
 * through a Dagger provider, which is kept and only queried inside get().
 */
package ru.torbetra.performance.impl.metrics.frame;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider;

public final class ScreenFrameMetricsSender_Factory implements Factory<ScreenFrameMetricsSender> {
  private final Provider<CommonTelemetryParamsProvider> commonParamsProvider;

  public ScreenFrameMetricsSender_Factory(
      Provider<CommonTelemetryParamsProvider> commonParamsProvider) {
    this.commonParamsProvider = commonParamsProvider;
  }

  /**
   * A new sender is built on each call. Whether several senders share one common-params object
   * depends on the scope of the injected provider.
   */
  @Override
  public ScreenFrameMetricsSender get() {
    return newInstance(commonParamsProvider.get());
  }

  public static ScreenFrameMetricsSender_Factory create(
      Provider<CommonTelemetryParamsProvider> commonParamsProvider) {
    return new ScreenFrameMetricsSender_Factory(commonParamsProvider);
  }

  /**
   * Takes the params object directly, for callers that already hold one.
   */
  public static ScreenFrameMetricsSender newInstance(CommonTelemetryParamsProvider commonParams) {
    return new ScreenFrameMetricsSender(commonParams);
  }
}
