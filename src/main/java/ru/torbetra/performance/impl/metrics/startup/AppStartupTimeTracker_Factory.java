/*
 * Supplies AppStartupTimeTracker objects, which need no dependencies. create() hands out one
 * shared factory held in a lazily loaded holder class, while get() still constructs a new tracker
 * on each call.
 */
package ru.torbetra.performance.impl.metrics.startup;

import dagger.internal.Factory;

public final class AppStartupTimeTracker_Factory implements Factory<AppStartupTimeTracker> {
  @Override
  public AppStartupTimeTracker get() {
    return newInstance();
  }

  public static AppStartupTimeTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStartupTimeTracker newInstance() {
    return new AppStartupTimeTracker();
  }

  private static final class InstanceHolder {
    static final AppStartupTimeTracker_Factory INSTANCE = new AppStartupTimeTracker_Factory();
  }
}
