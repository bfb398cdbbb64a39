/*
 * Supplies CommonTelemetryParamsProvider objects to the Dagger graph. get() resolves the
 * ApplicationInfoProvider provider and passes the value through newInstance to the constructor,
 * creating a new params provider on each call.
 */
package ru.torbetra.performance.impl.metrics.telemetry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class CommonTelemetryParamsProvider_Factory implements Factory<CommonTelemetryParamsProvider> {
  /**
   * Kept unresolved until get(), so the info provider is looked up again each time an instance is
   * requested.
   */
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public CommonTelemetryParamsProvider_Factory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static CommonTelemetryParamsProvider_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new CommonTelemetryParamsProvider_Factory(applicationInfoProvider);
  }

  public static CommonTelemetryParamsProvider newInstance(
      ApplicationInfoProvider applicationInfoProvider) {
    return new CommonTelemetryParamsProvider(applicationInfoProvider);
  }

  @Override
  public CommonTelemetryParamsProvider get() {
    return newInstance(applicationInfoProvider.get());
  }
}
