/*
 * Supplies DateTimeRequestMapper instances, which need no dependencies; create() returns one
 * shared factory, yet each get() still builds a new mapper.
 */
package ru.torbetra.foundation.feature.informers.data.mapper;

import dagger.internal.Factory;

public final class DateTimeRequestMapper_Factory implements Factory<DateTimeRequestMapper> {
  @Override
  public DateTimeRequestMapper get() {
    return newInstance();
  }

  public static DateTimeRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeRequestMapper newInstance() {
    return new DateTimeRequestMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    static final DateTimeRequestMapper_Factory INSTANCE = new DateTimeRequestMapper_Factory();
  }
}
