/*
 * Supplies AppStartupTimeTrackerInitializer objects to the Dagger graph from three providers: the
 * Application, the startup-time sender and the startup-time tracker. get() resolves all three and
 * passes them through newInstance to the constructor, so each call returns a new initializer.
 * Whether the sender or tracker instances are shared depends on the providers handed to create,
 * not on this class.
 */
package ru.torbetra.performance.impl.metrics.startup;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStartupTimeTrackerInitializer_Factory implements Factory<AppStartupTimeTrackerInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppStartupTimeSender> senderProvider;

  private final Provider<AppStartupTimeTracker> timeTrackerProvider;

  public AppStartupTimeTrackerInitializer_Factory(Provider<Application> applicationProvider,
      Provider<AppStartupTimeSender> senderProvider,
      Provider<AppStartupTimeTracker> timeTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.senderProvider = senderProvider;
    this.timeTrackerProvider = timeTrackerProvider;
  }

  public static AppStartupTimeTrackerInitializer_Factory create(
      Provider<Application> applicationProvider, Provider<AppStartupTimeSender> senderProvider,
      Provider<AppStartupTimeTracker> timeTrackerProvider) {
    return new AppStartupTimeTrackerInitializer_Factory(applicationProvider, senderProvider, timeTrackerProvider);
  }

  public static AppStartupTimeTrackerInitializer newInstance(Application application,
      AppStartupTimeSender sender, AppStartupTimeTracker timeTracker) {
    return new AppStartupTimeTrackerInitializer(application, sender, timeTracker);
  }

  @Override
  public AppStartupTimeTrackerInitializer get() {
    // Resolution order is application, sender, tracker, matching the constructor's parameters.
    return newInstance(applicationProvider.get(), senderProvider.get(), timeTrackerProvider.get());
  }
}
