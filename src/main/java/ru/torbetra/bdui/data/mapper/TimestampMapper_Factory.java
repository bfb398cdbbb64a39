/*
 * Supplies TimestampMapper, which has no dependencies, through one shared factory returned by
 * create(). Each get() call still constructs a separate mapper, which the SectionMapper factory
 * takes as an input.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;

public final class TimestampMapper_Factory implements Factory<TimestampMapper> {
  @Override
  public TimestampMapper get() {
    return newInstance();
  }

  public static TimestampMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimestampMapper newInstance() {
    return new TimestampMapper();
  }

  private static final class InstanceHolder {
    static final TimestampMapper_Factory INSTANCE = new TimestampMapper_Factory();
  }
}
