/*
 * Supplies AviaLastMinuteMapper instances; having no dependencies, the factory is one shared
 * object.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

public final class AviaLastMinuteMapper_Factory implements Factory<AviaLastMinuteMapper> {
  @Override
  public AviaLastMinuteMapper get() {
    return newInstance();
  }

  public static AviaLastMinuteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaLastMinuteMapper newInstance() {
    return new AviaLastMinuteMapper();
  }

  /**
   * Class initialization runs once, so create() always returns this one factory, and each get()
   * still creates a fresh mapper.
   */
  private static final class InstanceHolder {
    static final AviaLastMinuteMapper_Factory INSTANCE = new AviaLastMinuteMapper_Factory();
  }
}
