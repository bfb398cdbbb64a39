/*
 * AviaLastMinuteMapper needs no dependencies. create() always returns the same factory, but each
 * get() or newInstance() call constructs a new mapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class AviaLastMinuteMapper_Factory implements Factory<AviaLastMinuteMapper> {
  public static AviaLastMinuteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaLastMinuteMapper newInstance() {
    return new AviaLastMinuteMapper();
  }

  @Override
  public AviaLastMinuteMapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder on the first call to create(), so INSTANCE is built once and
   * thread-safely, without locks.
   */
  private static final class InstanceHolder {
    static final AviaLastMinuteMapper_Factory INSTANCE = new AviaLastMinuteMapper_Factory();
  }
}
