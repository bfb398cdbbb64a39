/*
 * Dagger factory that builds CommonTelemetryValues from an ApplicationInfoProvider taken from the
 * injected provider.
 */
package ru.torbetra.crashhandler.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonTelemetryValues_Factory implements Factory<CommonTelemetryValues> {
  // In the crash-handler component this provider reads from CrashHandlerDependencies each time it
  // is asked.
  private final Provider<ApplicationInfoProvider> appInfoProvider;

  public CommonTelemetryValues_Factory(Provider<ApplicationInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public CommonTelemetryValues get() {
    // The app info is resolved per call and no result is cached, so each get() yields a separate
    // CommonTelemetryValues.
    return newInstance(appInfoProvider.get());
  }

  public static CommonTelemetryValues_Factory create(
      Provider<ApplicationInfoProvider> appInfoProvider) {
    return new CommonTelemetryValues_Factory(appInfoProvider);
  }

  public static CommonTelemetryValues newInstance(ApplicationInfoProvider appInfoProvider) {
    return new CommonTelemetryValues(appInfoProvider);
  }
}
