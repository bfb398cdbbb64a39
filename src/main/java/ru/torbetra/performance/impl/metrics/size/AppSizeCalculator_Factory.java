/*
 * Supplies AppSizeCalculator objects to the Dagger graph. get() asks the held Application provider
 * for its value and hands it to newInstance, which calls the constructor, so each get() call
 * yields a new calculator.
 */
package ru.torbetra.performance.impl.metrics.size;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSizeCalculator_Factory implements Factory<AppSizeCalculator> {
  private final Provider<Application> applicationProvider;

  public AppSizeCalculator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppSizeCalculator_Factory create(Provider<Application> applicationProvider) {
    return new AppSizeCalculator_Factory(applicationProvider);
  }

  /**
   * Builds directly from an Application that has already been resolved, with no provider involved.
   */
  public static AppSizeCalculator newInstance(Application application) {
    return new AppSizeCalculator(application);
  }

  @Override
  public AppSizeCalculator get() {
    return newInstance(applicationProvider.get());
  }
}
