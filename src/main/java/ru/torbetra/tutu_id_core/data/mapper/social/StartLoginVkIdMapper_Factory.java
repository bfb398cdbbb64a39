/*
 * Creates dependency-free StartLoginVkIdMapper instances, a new one on each get, through one
 * shared factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import dagger.internal.Factory;

public final class StartLoginVkIdMapper_Factory implements Factory<StartLoginVkIdMapper> {
  @Override
  public StartLoginVkIdMapper get() {
    return newInstance();
  }

  public static StartLoginVkIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartLoginVkIdMapper newInstance() {
    return new StartLoginVkIdMapper();
  }

  /**
   * Initialized once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final StartLoginVkIdMapper_Factory INSTANCE = new StartLoginVkIdMapper_Factory();
  }
}
