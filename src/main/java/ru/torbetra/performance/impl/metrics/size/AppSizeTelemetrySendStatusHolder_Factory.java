/*
 * Supplies AppSizeTelemetrySendStatusHolder objects to the Dagger graph. It keeps two providers,
 * one for the Application and one for ApplicationInfoProvider. get() resolves both and passes them
 * to newInstance, which calls the constructor, so every get() returns a fresh holder.
 */
package ru.torbetra.performance.impl.metrics.size;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class AppSizeTelemetrySendStatusHolder_Factory implements Factory<AppSizeTelemetrySendStatusHolder> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public AppSizeTelemetrySendStatusHolder_Factory(
      Provider<Application> applicationProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static AppSizeTelemetrySendStatusHolder_Factory create(
      Provider<Application> applicationProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new AppSizeTelemetrySendStatusHolder_Factory(applicationProvider, applicationInfoProvider);
  }

  /**
   * Takes values that are already resolved and passes them to the holder's constructor in its
   * order: the application first, then the info provider.
   */
  public static AppSizeTelemetrySendStatusHolder newInstance(Application application,
      ApplicationInfoProvider applicationInfoProvider) {
    return new AppSizeTelemetrySendStatusHolder(application, applicationInfoProvider);
  }

  @Override
  public AppSizeTelemetrySendStatusHolder get() {
    // Both providers are resolved on every call, the application first.
    return newInstance(applicationProvider.get(), applicationInfoProvider.get());
  }
}
