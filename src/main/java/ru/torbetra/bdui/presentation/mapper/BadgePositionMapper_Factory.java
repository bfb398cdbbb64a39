/*
 * BadgePositionMapper has no dependencies, so create() returns one shared factory held in a lazy
 * holder. Each get() still returns a new mapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class BadgePositionMapper_Factory implements Factory<BadgePositionMapper> {
  public static BadgePositionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgePositionMapper newInstance() {
    return new BadgePositionMapper();
  }

  @Override
  public BadgePositionMapper get() {
    return newInstance();
  }

  /**
   * The factory is created when this class is first touched, not when BadgePositionMapper_Factory
   * loads.
   */
  private static final class InstanceHolder {
    static final BadgePositionMapper_Factory INSTANCE = new BadgePositionMapper_Factory();
  }
}
