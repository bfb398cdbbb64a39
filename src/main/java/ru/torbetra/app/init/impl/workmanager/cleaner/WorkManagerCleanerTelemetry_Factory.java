/*
 * Supplies WorkManagerCleanerTelemetry through Dagger's Factory interface. Every get() builds a
 * new instance with no dependencies, so one shared factory object serves all callers.
 */
package ru.torbetra.app.init.impl.workmanager.cleaner;

import dagger.internal.Factory;

public final class WorkManagerCleanerTelemetry_Factory implements Factory<WorkManagerCleanerTelemetry> {
  @Override
  public WorkManagerCleanerTelemetry get() {
    return newInstance();
  }

  public static WorkManagerCleanerTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkManagerCleanerTelemetry newInstance() {
    return new WorkManagerCleanerTelemetry();
  }

  /**
   * Class loading creates INSTANCE lazily, on the first create() call, and exactly once.
   */
  private static final class InstanceHolder {
    static final WorkManagerCleanerTelemetry_Factory INSTANCE = new WorkManagerCleanerTelemetry_Factory();
  }
}
