/*
 * Supplies AppStartupTimeSender objects to the Dagger graph. get() resolves the
 * CommonTelemetryParamsProvider provider and passes its value through newInstance to the
 * constructor, yielding a new sender on each call.
 */
package ru.torbetra.performance.impl.metrics.startup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider;

public final class AppStartupTimeSender_Factory implements Factory<AppStartupTimeSender> {
  private final Provider<CommonTelemetryParamsProvider> commonParamsProvider;

  public AppStartupTimeSender_Factory(
      Provider<CommonTelemetryParamsProvider> commonParamsProvider) {
    this.commonParamsProvider = commonParamsProvider;
  }

  public static AppStartupTimeSender_Factory create(
      Provider<CommonTelemetryParamsProvider> commonParamsProvider) {
    return new AppStartupTimeSender_Factory(commonParamsProvider);
  }

  /**
   * Lets callers build a sender from a params provider they already hold, without going through a
   * Dagger Provider.
   */
  public static AppStartupTimeSender newInstance(
      CommonTelemetryParamsProvider commonParamsProvider) {
    return new AppStartupTimeSender(commonParamsProvider);
  }

  @Override
  public AppStartupTimeSender get() {
    return newInstance(commonParamsProvider.get());
  }
}
