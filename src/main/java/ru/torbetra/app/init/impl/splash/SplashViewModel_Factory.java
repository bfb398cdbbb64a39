/*
 * Dagger factory that builds SplashViewModel from a SplashTelemetry provider; get() resolves the
 * telemetry and calls the constructor on each call, and DaggerSplashComponent wraps both this
 * factory and the telemetry provider in DoubleCheck so instances are shared.
 */
package ru.torbetra.app.init.impl.splash;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashTelemetry> splashTelemetryProvider;

  public SplashViewModel_Factory(Provider<SplashTelemetry> splashTelemetryProvider) {
    this.splashTelemetryProvider = splashTelemetryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(splashTelemetryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SplashTelemetry> splashTelemetryProvider) {
    return new SplashViewModel_Factory(splashTelemetryProvider);
  }

  public static SplashViewModel newInstance(SplashTelemetry splashTelemetry) {
    return new SplashViewModel(splashTelemetry);
  }
}
