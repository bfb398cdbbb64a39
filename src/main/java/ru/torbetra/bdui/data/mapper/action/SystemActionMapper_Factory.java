/*
 * Returns a new SystemActionMapper from each get(), using a factory that create() shares.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

public final class SystemActionMapper_Factory implements Factory<SystemActionMapper> {
  @Override
  public SystemActionMapper get() {
    return newInstance();
  }

  public static SystemActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemActionMapper newInstance() {
    return new SystemActionMapper();
  }

  /**
   * The factory object is built lazily, when this class first loads, and create() returns it every
   * time after that; mappers themselves are never reused.
   */
  private static final class InstanceHolder {
    static final SystemActionMapper_Factory INSTANCE = new SystemActionMapper_Factory();
  }
}
