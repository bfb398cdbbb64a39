package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

/**
 * Stateless factory shared via create(). Each get() call constructs a new ElsatorMapper.
 */
public final class ElsatorMapper_Factory implements Factory<ElsatorMapper> {
  @Override
  public ElsatorMapper get() {
    return newInstance();
  }

  public static ElsatorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElsatorMapper newInstance() {
    return new ElsatorMapper();
  }

  /**
   * Lazy one-time creation, guarded by JVM class initialization.
   */
  private static final class InstanceHolder {
    static final ElsatorMapper_Factory INSTANCE = new ElsatorMapper_Factory();
  }
}
