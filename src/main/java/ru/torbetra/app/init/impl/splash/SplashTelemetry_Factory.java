/*
 * Dagger factory that builds SplashTelemetry from Context, AppPreferences, ApplicationInfoProvider
 * and DispatchersProvider providers. The constructor and create only store the providers. get()
 * resolves all four and passes them to newInstance, which calls the SplashTelemetry constructor.
 * No instance is kept here: DaggerSplashComponent wraps this factory in DoubleCheck, and that
 * wrapper is what makes the telemetry a single instance per component.
 */
package ru.torbetra.app.init.impl.splash;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class SplashTelemetry_Factory implements Factory<SplashTelemetry> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public SplashTelemetry_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SplashTelemetry get() {
    // Providers are read in parameter order on every call. In DaggerSplashComponent each one is an
    // adapter that null-checks the value taken from SplashDependencies.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), applicationInfoProvider.get(), dispatchersProvider.get());
  }

  public static SplashTelemetry_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SplashTelemetry_Factory(contextProvider, appPreferencesProvider, applicationInfoProvider, dispatchersProvider);
  }

  public static SplashTelemetry newInstance(Context context, AppPreferences appPreferences,
      ApplicationInfoProvider applicationInfoProvider, DispatchersProvider dispatchersProvider) {
    return new SplashTelemetry(context, appPreferences, applicationInfoProvider, dispatchersProvider);
  }
}
